/*
 * Connects DeviceManageActivity's listDevice field to the RecyclerView with id list_device and
 * clears it on unbind. The one-argument constructor searches the activity window's decor view. A
 * second unbind throws IllegalStateException, because target is set to null the first time.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class DeviceManageActivity_ViewBinding implements Unbinder {
  private DeviceManageActivity target;

  public DeviceManageActivity_ViewBinding(DeviceManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceManageActivity_ViewBinding(DeviceManageActivity target, View source) {
    this.target = target;

    // Throws instead of leaving the field null when the view is absent or is not a RecyclerView.
    target.listDevice = Utils.findRequiredViewAsType(source, R.id.list_device, "field 'listDevice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listDevice = null;
  }
}
