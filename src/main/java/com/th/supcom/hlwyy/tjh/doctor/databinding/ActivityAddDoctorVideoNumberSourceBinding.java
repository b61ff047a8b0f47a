/*
 * Binds the nine views of activity_add_doctor_video_number_source to typed fields on a
 * LinearLayoutCompat root. Apart from the layout, it differs from
 * ActivityAddDoctorPicNumberSourceBinding only in its view set: tv_date and tv_time take the place
 * of iv_quick and tv_pic. Both inflate overloads end in bind, which resolves every id in order. It
 * throws a NullPointerException naming the first id that cannot be found, so a built object never
 * holds a null view.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityAddDoctorVideoNumberSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvExpense;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * The only field not typed AppCompatTextView; the assignment in bind fails with
   * ClassCastException if the view at tv_number_source is not a TextView.
   */
  @NonNull
  public final TextView tvNumberSource;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSpecial;

  @NonNull
  public final AppCompatTextView tvTime;

  private ActivityAddDoctorVideoNumberSourceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDept,
      @NonNull AppCompatTextView tvExpense, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber, @NonNull TextView tvNumberSource,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSpecial,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDept = tvDept;
    this.tvExpense = tvExpense;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberSource = tvNumberSource;
    this.tvSave = tvSave;
    this.tvSpecial = tvSpecial;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDoctorVideoNumberSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied and nothing is attached; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDoctorVideoNumberSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, which bind casts; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_add_doctor_video_number_source, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDoctorVideoNumberSourceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for the error. If every view up to tv_save exists but tv_special does
    // not, id is R.id.tv_special at the break, tv_time is never searched for, and the exception
    // names tv_special.
    missingId: {
      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root makes a LinearLayoutCompat at the top of the hierarchy a precondition,
      // separate from the id checks.
      return new ActivityAddDoctorVideoNumberSourceBinding((LinearLayoutCompat) rootView, tvDate,
          tvDept, tvExpense, tvName, tvNumber, tvNumberSource, tvSave, tvSpecial, tvTime);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
