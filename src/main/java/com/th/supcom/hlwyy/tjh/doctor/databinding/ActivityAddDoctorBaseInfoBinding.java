/*
 * Binds the activity_add_doctor_base_info layout: a LinearLayoutCompat root with three
 * AppCompatEditText inputs and five AppCompatTextView fields. Both inflate overloads end in bind,
 * which finds the eight views in declaration order. bind throws NullPointerException naming the
 * first view absent from the layout. Once bind returns, each public field is final and non-null,
 * so callers can use the views directly.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityAddDoctorBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etIntro;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etSkill;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvDoctorTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Private; bind is the only caller, so all eight views arrive already checked for null.
   */
  private ActivityAddDoctorBaseInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etIntro, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etSkill, @NonNull AppCompatTextView tvDept,
      @NonNull AppCompatTextView tvDoctorTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.etPhone = etPhone;
    this.etSkill = etSkill;
    this.tvDept = tvDept;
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
  public static ActivityAddDoctorBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDoctorBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_doctor_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDoctorBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the same order as the fields. The first null breaks out with id still set to
    // that view's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.et_intro;
      AppCompatEditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_skill;
      AppCompatEditText etSkill = rootView.findViewById(id);
      if (etSkill == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      AppCompatTextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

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

      // Works only when the layout's top element is a LinearLayoutCompat; otherwise the cast
      // throws ClassCastException.
      return new ActivityAddDoctorBaseInfoBinding((LinearLayoutCompat) rootView, etIntro, etPhone,
          etSkill, tvDept, tvDoctorTitle, tvName, tvNumber, tvSave);
    }
    // Reached only from a break. It turns the id into its resource name, for example
    // "<package>:id/et_phone", for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
