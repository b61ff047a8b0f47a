/*
 * Binds CareModeSetTimeActivity's five views, the two date labels, their two containers and the
 * confirm button, to its fields and clears them on unbind. The one-argument constructor searches
 * the window's decor view. Each required lookup throws if an id is absent or the view has another
 * type, and unbind may run only once.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class CareModeSetTimeActivity_ViewBinding implements Unbinder {
  private CareModeSetTimeActivity target;

  public CareModeSetTimeActivity_ViewBinding(CareModeSetTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CareModeSetTimeActivity_ViewBinding(CareModeSetTimeActivity target, View source) {
    this.target = target;

    target.textStartTime = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'textStartTime'", TextView.class);
    target.layoutStartTime = Utils.findRequiredViewAsType(source, R.id.layout_start_time, "field 'layoutStartTime'", RelativeLayout.class);
    target.textEndTime = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'textEndTime'", TextView.class);
    target.layoutEndTime = Utils.findRequiredViewAsType(source, R.id.layout_end_time, "field 'layoutEndTime'", RelativeLayout.class);
    // The button is bound as a TextView, so any TextView subclass in the layout, such as a Button,
    // passes the type check.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    CareModeSetTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStartTime = null;
    target.layoutStartTime = null;
    target.textEndTime = null;
    target.layoutEndTime = null;
    target.btnConfirm = null;
  }
}
