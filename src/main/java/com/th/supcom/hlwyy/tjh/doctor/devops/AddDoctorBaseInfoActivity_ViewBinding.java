/*
 * Looks up eight views of an AddDoctorBaseInfoActivity by resource id and stores them in the
 * activity's fields, then sets those fields back to null when unbind is called. The target is kept
 * until unbind, so binding must happen before the fields are used, and unbind may be called at
 * most once afterwards.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class AddDoctorBaseInfoActivity_ViewBinding implements Unbinder {
  private AddDoctorBaseInfoActivity target;

  /**
   * Searches the activity's window decor view, so the content view must already be set; otherwise
   * the required lookups below find nothing.
   */
  public AddDoctorBaseInfoActivity_ViewBinding(AddDoctorBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field in the message, if the id is missing from the
   * layout or the view is not of the given class. A layout change that drops any of these ids
   * therefore breaks binding.
   */
  public AddDoctorBaseInfoActivity_ViewBinding(AddDoctorBaseInfoActivity target, View source) {
    this.target = target;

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
    AddDoctorBaseInfoActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of silently doing
    // nothing.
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
