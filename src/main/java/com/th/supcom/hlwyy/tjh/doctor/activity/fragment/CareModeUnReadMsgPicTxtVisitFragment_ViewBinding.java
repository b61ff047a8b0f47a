/*
 * Binds the list and the pull-to-refresh container of CareModeUnReadMsgPicTxtVisitFragment onto
 * its fields from the root view, and clears them again in unbind. Lookup fails at once if either
 * id is missing or the view has another type.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;

public class CareModeUnReadMsgPicTxtVisitFragment_ViewBinding implements Unbinder {
  private CareModeUnReadMsgPicTxtVisitFragment target;

  public CareModeUnReadMsgPicTxtVisitFragment_ViewBinding(
      CareModeUnReadMsgPicTxtVisitFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CareModeUnReadMsgPicTxtVisitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind finds null and throws instead of
    // repeating.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
