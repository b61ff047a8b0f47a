/*
 * Binds the activity_add_doctor layout: a LinearLayoutCompat root with five AppCompatEditText
 * inputs and eight AppCompatTextView fields, thirteen views in all. inflate builds the tree and
 * passes it to bind. bind finds each view by id in a fixed order and throws NullPointerException
 * naming the first id the layout lacks. Once bind returns, every public field is final and
 * non-null, so screen code can use the views without checks.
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

public final class ActivityAddDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etId;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNumber;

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
   * Private, so every instance comes from bind with all thirteen views already found.
   */
  private ActivityAddDoctorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etId, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etNumber, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etRealName, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvDept, @NonNull AppCompatTextView tvDoctorTitle,
      @NonNull AppCompatTextView tvPost, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSpecialty, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvValidity) {
    this.rootView = rootView;
    this.etId = etId;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.tvCategory = tvCategory;
    this.tvDept = tvDept;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvPost = tvPost;
    this.tvSave = tvSave;
    this.tvSpecialty = tvSpecialty;
    this.tvStatus = tvStatus;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root handed in by bind, the view that contains every bound child.
    return rootView;
  }

  @NonNull
  public static ActivityAddDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as calling the three-argument form
    // with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true, the root is added to parent by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a missing id surfaces here as a
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ActivityAddDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump past the constructor call. id is assigned before each
    // findViewById, so after a break it names the view that was not found.
    missingId: {
      id = R.id.et_id;
      AppCompatEditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // If the layout lacked et_number, the first two lookups would succeed and this one would
      // break out with id equal to R.id.et_number. No later view would be looked up.
      id = R.id.et_number;
      AppCompatEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      AppCompatEditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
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

      id = R.id.tv_post;
      AppCompatTextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_specialty;
      AppCompatTextView tvSpecialty = rootView.findViewById(id);
      if (tvSpecialty == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      AppCompatTextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityAddDoctorBinding((LinearLayoutCompat) rootView, etId, etName, etNumber,
          etPhone, etRealName, tvCategory, tvDept, tvDoctorTitle, tvPost, tvSave, tvSpecialty,
          tvStatus, tvValidity);
    }
    // Reached only after a break. getResourceName turns the id into a name such as
    // "<package>:id/et_number" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
