/*
 * Binds the device list view of CareModeDeviceManageActivity by id, taking the window's decor view
 * as root when no view is given, and clears it on unbind.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class CareModeDeviceManageActivity_ViewBinding implements Unbinder {
  private CareModeDeviceManageActivity target;

  public CareModeDeviceManageActivity_ViewBinding(CareModeDeviceManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CareModeDeviceManageActivity_ViewBinding(CareModeDeviceManageActivity target,
      View source) {
    this.target = target;

    target.listDevice = Utils.findRequiredViewAsType(source, R.id.list_device, "field 'listDevice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CareModeDeviceManageActivity target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listDevice = null;
  }
}
