/*
 * Finds the four views of an AddDoctorTitleActivity by resource id and stores them in its fields,
 * then nulls them on unbind. Binding must precede the activity's listener setup, and unbind may
 * run only once.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class AddDoctorTitleActivity_ViewBinding implements Unbinder {
  private AddDoctorTitleActivity target;

  public AddDoctorTitleActivity_ViewBinding(AddDoctorTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field, if the id is absent or the view is not a
   * TextView.
   */
  public AddDoctorTitleActivity_ViewBinding(AddDoctorTitleActivity target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDoctorTitleActivity target = this.target;
    // Because target is nulled on the first call, a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvName = null;
    target.tvDoctorTitle = null;
    target.tvSave = null;
  }
}
