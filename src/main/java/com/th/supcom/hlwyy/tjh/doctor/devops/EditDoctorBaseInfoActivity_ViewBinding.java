/*
 * Connects the activity's annotated view fields to their layout views by id, and clears them
 * again. The one-argument constructor searches the activity's window decor view. unbind nulls each
 * field and can run only once.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class EditDoctorBaseInfoActivity_ViewBinding implements Unbinder {
  private EditDoctorBaseInfoActivity target;

  public EditDoctorBaseInfoActivity_ViewBinding(EditDoctorBaseInfoActivity target) {
    // Searches the whole window, so the content view must already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public EditDoctorBaseInfoActivity_ViewBinding(EditDoctorBaseInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing from the
    // layout or the view has another type.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    target.etSkill = Utils.findRequiredViewAsType(source, R.id.et_skill, "field 'etSkill'", EditText.class);
  }

  @Override
  public void unbind() {
    EditDoctorBaseInfoActivity target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvName = null;
    target.tvDoctorTitle = null;
    target.tvDept = null;
    target.etPhone = null;
    target.tvSave = null;
    target.etIntro = null;
    target.etSkill = null;
  }
}
