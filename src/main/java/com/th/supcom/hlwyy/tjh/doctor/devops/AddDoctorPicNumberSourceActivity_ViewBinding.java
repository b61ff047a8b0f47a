/*
 * Finds the nine views of an AddDoctorPicNumberSourceActivity by resource id, assigns them to its
 * fields, and clears them on unbind. Fields must be bound before the activity's listeners are
 * attached, and unbind may run only once.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class AddDoctorPicNumberSourceActivity_ViewBinding implements Unbinder {
  private AddDoctorPicNumberSourceActivity target;

  public AddDoctorPicNumberSourceActivity_ViewBinding(AddDoctorPicNumberSourceActivity target) {
    // Uses the window decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has another class. The ImageView
   * type on ivQuick must match the layout, because the activity calls setImageResource on it.
   */
  public AddDoctorPicNumberSourceActivity_ViewBinding(AddDoctorPicNumberSourceActivity target,
      View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    target.tvExpense = Utils.findRequiredViewAsType(source, R.id.tv_expense, "field 'tvExpense'", TextView.class);
    target.tvNumberSource = Utils.findRequiredViewAsType(source, R.id.tv_number_source, "field 'tvNumberSource'", TextView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.ivQuick = Utils.findRequiredViewAsType(source, R.id.iv_quick, "field 'ivQuick'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDoctorPicNumberSourceActivity target = this.target;
    // Because target is nulled on the first call, calling unbind a second time throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvName = null;
    target.tvDept = null;
    target.tvSpecial = null;
    target.tvExpense = null;
    target.tvNumberSource = null;
    target.tvPic = null;
    target.ivQuick = null;
    target.tvSave = null;
  }
}
