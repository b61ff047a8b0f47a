/*
 * Wraps the activity_edit_doctor layout in an object that holds thirteen of its views, three
 * AppCompatEditTexts and ten AppCompatTextViews, beneath a LinearLayoutCompat root. Creation flows
 * one way: an inflate overload builds the view tree, bind locates each child by id, and the
 * private constructor stores them only if all thirteen are present. Lookups run in field order
 * with the three edit fields first, and the first absent id stops the search and raises an
 * exception that names it.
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

/**
 * All thirteen child fields are public and final, and callers read them directly. None is null,
 * because bind refuses to construct the object otherwise.
 */
public final class ActivityEditDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etId;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etRealName;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvDoctorTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSpecialty;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvValidity;

  /**
   * Parameter order must match the call in bind exactly. Many neighbouring parameters share the
   * type AppCompatTextView, so a swap would still compile yet wire the wrong view to a field.
   */
  private ActivityEditDoctorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etId, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etRealName, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvDept, @NonNull AppCompatTextView tvDoctorTitle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPost, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSpecialty, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvValidity) {
    this.rootView = rootView;
    this.etId = etId;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.tvCategory = tvCategory;
    this.tvDept = tvDept;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPost = tvPost;
    this.tvSave = tvSave;
    this.tvSpecialty = tvSpecialty;
    this.tvStatus = tvStatus;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityEditDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.activity_edit_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDoctorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.et_id;
      AppCompatEditText etId = (AppCompatEditText) rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = (AppCompatEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      AppCompatEditText etRealName = (AppCompatEditText) rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = (AppCompatTextView) rootView.findViewById(id);
      if (tvCategory == null) {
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

      id = R.id.tv_post;
      AppCompatTextView tvPost = (AppCompatTextView) rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = (AppCompatTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_specialty;
      AppCompatTextView tvSpecialty = (AppCompatTextView) rootView.findViewById(id);
      if (tvSpecialty == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      AppCompatTextView tvValidity = (AppCompatTextView) rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The cast of rootView throws ClassCastException
      // if the layout's root element is not a LinearLayoutCompat.
      return new ActivityEditDoctorBinding((LinearLayoutCompat) rootView, etId, etPhone, etRealName,
          tvCategory, tvDept, tvDoctorTitle, tvName, tvNumber, tvPost, tvSave, tvSpecialty,
          tvStatus, tvValidity);
    }
    // For example, if the layout has et_id, et_phone and et_real_name but no tv_category, id
    // equals R.id.tv_category here and the exception message ends with its resource name. tv_dept
    // through tv_validity are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not catch it, and a missing view surfaces as a
    // crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
