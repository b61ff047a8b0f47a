/*
 * Binds the layout activity_edit_doctor_base_info to eight typed fields, three AppCompatEditTexts
 * followed by five AppCompatTextViews, with a LinearLayoutCompat as root. The layout is either
 * inflated by an inflate overload or supplied by the caller, and in both cases bind performs all
 * lookups before any object exists. A successful bind yields an object whose fields never change,
 * while a failed one throws and yields nothing.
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

public final class ActivityEditDoctorBaseInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child fields, which are public.
   */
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
   * Arguments arrive in the same order bind looks them up, and each has already been checked for
   * null.
   */
  private ActivityEditDoctorBaseInfoBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityEditDoctorBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached, and the caller
    // attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDoctorBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate returns the layout root itself. With true it
    // would return parent, and bind would then search and cast the parent's tree instead.
    View root = inflater.inflate(R.layout.activity_edit_doctor_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDoctorBaseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // In this labeled block, each missing view breaks out with id set to the failed lookup, so
    // code after the block runs only on failure. The label and the String declared after it share
    // a name without clashing, because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.et_intro;
      AppCompatEditText etIntro = (AppCompatEditText) rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = (AppCompatEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_skill;
      AppCompatEditText etSkill = (AppCompatEditText) rootView.findViewById(id);
      if (etSkill == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      AppCompatTextView tvDept = (AppCompatTextView) rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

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

      return new ActivityEditDoctorBaseInfoBinding((LinearLayoutCompat) rootView, etIntro, etPhone,
          etSkill, tvDept, tvDoctorTitle, tvName, tvNumber, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
