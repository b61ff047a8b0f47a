/*
 * Looks up the six views of CareModeOldBlackListActivity by id, assigns them to its fields and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public class CareModeOldBlackListActivity_ViewBinding implements Unbinder {
  private CareModeOldBlackListActivity target;

  @UiThread
  public CareModeOldBlackListActivity_ViewBinding(CareModeOldBlackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareModeOldBlackListActivity_ViewBinding(CareModeOldBlackListActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or holds a view
    // of another type, so a layout change surfaces here rather than as a later null.
    target.tvVisitWaySelect = Utils.findRequiredViewAsType(source, R.id.tvVisitWaySelect, "field 'tvVisitWaySelect'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ibClear = Utils.findRequiredViewAsType(source, R.id.ibClear, "field 'ibClear'", ImageButton.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rbSearch = Utils.findRequiredViewAsType(source, R.id.rbSearch, "field 'rbSearch'", RoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareModeOldBlackListActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVisitWaySelect = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.ibClear = null;
    target.etSearch = null;
    target.rbSearch = null;
  }
}
