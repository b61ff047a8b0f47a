/*
 * ButterKnife binding that finds the recycler view and the refresh layout by id in the inflated
 * view and assigns them to the fragment's fields. unbind clears those fields again.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;

public class CareModeFinishedPicTxtVisitFragment_ViewBinding implements Unbinder {
  private CareModeFinishedPicTxtVisitFragment target;

  public CareModeFinishedPicTxtVisitFragment_ViewBinding(CareModeFinishedPicTxtVisitFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must hold both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CareModeFinishedPicTxtVisitFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
