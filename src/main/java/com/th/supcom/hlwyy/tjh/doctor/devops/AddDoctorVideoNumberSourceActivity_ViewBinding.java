/*
 * Connects AddDoctorVideoNumberSourceActivity's nine TextView fields to the views of its layout,
 * and can detach them later. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one takes any root view that holds the ids. unbind clears the
 * target reference first, so a second call throws.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class AddDoctorVideoNumberSourceActivity_ViewBinding implements Unbinder {
  private AddDoctorVideoNumberSourceActivity target;

  public AddDoctorVideoNumberSourceActivity_ViewBinding(
      AddDoctorVideoNumberSourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDoctorVideoNumberSourceActivity_ViewBinding(AddDoctorVideoNumberSourceActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the view tree
    // or the view is not a TextView.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    target.tvExpense = Utils.findRequiredViewAsType(source, R.id.tv_expense, "field 'tvExpense'", TextView.class);
    target.tvNumberSource = Utils.findRequiredViewAsType(source, R.id.tv_number_source, "field 'tvNumberSource'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDoctorVideoNumberSourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields means only the first unbind succeeds;
    // afterwards the activity holds no view references from this binding.
    this.target = null;

    target.tvNumber = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvDept = null;
    target.tvSpecial = null;
    target.tvExpense = null;
    target.tvNumberSource = null;
    target.tvSave = null;
  }
}
