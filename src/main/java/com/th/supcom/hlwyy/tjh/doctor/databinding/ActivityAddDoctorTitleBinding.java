/*
 * Binds the four text views of the activity_add_doctor_title layout to typed fields on a
 * LinearLayoutCompat root. The inflate overloads inflate the layout and hand its root to bind.
 * bind resolves the ids in order and either returns the holder or throws, naming the first id it
 * could not find.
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

/**
 * Every field is set once by bind, which has already checked it is non-null.
 */
public final class ActivityAddDoctorTitleBinding implements ViewBinding {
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

  private ActivityAddDoctorTitleBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityAddDoctorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDoctorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout's own root; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_doctor_title, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDoctorTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With tv_doctor_title and tv_name present but tv_number absent, the break leaves id at
    // R.id.tv_number. tv_save is then never looked up, and the message carries tv_number's
    // resource name.
    missingId: {
      id = R.id.tv_doctor_title;
      AppCompatTextView tvDoctorTitle = rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityAddDoctorTitleBinding((LinearLayoutCompat) rootView, tvDoctorTitle, tvName,
          tvNumber, tvSave);
    }
    // Converts the numeric id into its resource name so the exception text names the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
