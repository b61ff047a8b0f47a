/*
 * Butterknife binding for RecentUseDeptAdapter.ViewHolder that finds the item_recent_use_dept and
 * item_recent_use_time TextViews in the row view and stores them on the holder. It fails if either
 * view is missing or is not a TextView.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class RecentUseDeptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecentUseDeptAdapter.ViewHolder target;

  public RecentUseDeptAdapter$ViewHolder_ViewBinding(RecentUseDeptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemRecentUseDept = Utils.findRequiredViewAsType(source, R.id.item_recent_use_dept, "field 'itemRecentUseDept'", TextView.class);
    target.itemRecentUseTime = Utils.findRequiredViewAsType(source, R.id.item_recent_use_time, "field 'itemRecentUseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clears both fields and drops the target; calling unbind again throws IllegalStateException.
    RecentUseDeptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRecentUseDept = null;
    target.itemRecentUseTime = null;
  }
}
