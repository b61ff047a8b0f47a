/*
 * Binds the views of the activity_add_doctor_pic_number_source layout to typed fields on a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which looks up each of the nine
 * required ids under the root. It then either builds the holder or throws a NullPointerException
 * naming the first id it could not find. Once built, the object only holds references, and getRoot
 * hands back the root for the caller to show or place.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

/**
 * Instances exist only through bind, so every public field is non-null for the life of the object.
 */
public final class ActivityAddDoctorPicNumberSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivQuick;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvExpense;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * This is the one view typed as a plain TextView, so bind accepts any TextView at
   * tv_number_source; a view of another type fails the assignment with ClassCastException.
   */
  @NonNull
  public final TextView tvNumberSource;

  @NonNull
  public final AppCompatTextView tvPic;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSpecial;

  private ActivityAddDoctorPicNumberSourceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivQuick, @NonNull AppCompatTextView tvDept,
      @NonNull AppCompatTextView tvExpense, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber, @NonNull TextView tvNumberSource,
      @NonNull AppCompatTextView tvPic, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSpecial) {
    this.rootView = rootView;
    this.ivQuick = ivQuick;
    this.tvDept = tvDept;
    this.tvExpense = tvExpense;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberSource = tvNumberSource;
    this.tvPic = tvPic;
    this.tvSave = tvSave;
    this.tvSpecial = tvSpecial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDoctorPicNumberSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied and nothing is attached;
    // the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDoctorPicNumberSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind receives the layout
    // root itself rather than the parent that inflate returns when attaching; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_doctor_pic_number_source, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDoctorPicNumberSourceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are looked up in field order. If iv_quick is found but tv_dept is not, id still holds
    // R.id.tv_dept at the break, the later seven lookups are skipped, and the exception names
    // tv_dept.
    missingId: {
      id = R.id.iv_quick;
      AppCompatImageView ivQuick = rootView.findViewById(id);
      if (ivQuick == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      AppCompatTextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_expense;
      AppCompatTextView tvExpense = rootView.findViewById(id);
      if (tvExpense == null) {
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

      id = R.id.tv_number_source;
      TextView tvNumberSource = rootView.findViewById(id);
      if (tvNumberSource == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      AppCompatTextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_special;
      AppCompatTextView tvSpecial = rootView.findViewById(id);
      if (tvSpecial == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; another root type fails here with
      // ClassCastException even when all ids resolve.
      return new ActivityAddDoctorPicNumberSourceBinding((LinearLayoutCompat) rootView, ivQuick,
          tvDept, tvExpense, tvName, tvNumber, tvNumberSource, tvPic, tvSave, tvSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
