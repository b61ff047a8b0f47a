/*
 * Binds the four AppCompatTextViews of activity_edit_doctor_title, under a LinearLayoutCompat
 * root, into an object whose fields are set once. inflate creates the layout and passes it to
 * bind, which looks up each id in turn and constructs the object only when none is missing.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityEditDoctorTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDoctorTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Only bind calls this private constructor, so each argument has passed a null check.
   */
  private ActivityEditDoctorTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDoctorTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDoctorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDoctorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever the caller asked, so the value returned is the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.activity_edit_doctor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree. The only requirements are a LinearLayoutCompat root and the ids
   * tv_doctor_title, tv_name, tv_number and tv_save somewhere in its tree, each with the declared
   * type.
   */
  @NonNull
  public static ActivityEditDoctorTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_doctor_title;
      AppCompatTextView tvDoctorTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = (AppCompatTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityEditDoctorTitleBinding((LinearLayoutCompat) rootView, tvDoctorTitle,
          tvName, tvNumber, tvSave);
    }
    // For example, a layout with tv_doctor_title and tv_name but no tv_number ends here with id
    // equal to R.id.tv_number, and tv_save is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
