/*
 * Butter Knife binding that finds the recycler view and refresh layout by id in the fragment's
 * root view and assigns them to its @BindView fields. unbind clears them again.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;

public class CareModeUnFinishPicTxtVisitFragment_ViewBinding implements Unbinder {
  private CareModeUnFinishPicTxtVisitFragment target;

  @UiThread
  public CareModeUnFinishPicTxtVisitFragment_ViewBinding(CareModeUnFinishPicTxtVisitFragment target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing from the layout or the view
    // has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareModeUnFinishPicTxtVisitFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
