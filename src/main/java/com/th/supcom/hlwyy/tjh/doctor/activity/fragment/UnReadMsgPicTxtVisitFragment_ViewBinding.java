/*
 * ButterKnife binding that looks up the fragment's list and refresh views in its inflated layout
 * and writes them into its fields. unbind clears those fields again, so it belongs after the views
 * are gone.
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

public class UnReadMsgPicTxtVisitFragment_ViewBinding implements Unbinder {
  private UnReadMsgPicTxtVisitFragment target;

  @UiThread
  public UnReadMsgPicTxtVisitFragment_ViewBinding(UnReadMsgPicTxtVisitFragment target, View source) {
    this.target = target;

    // Throws at once, using the quoted field description, if the layout lacks this id or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnReadMsgPicTxtVisitFragment target = this.target;
    // A second unbind call is refused, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
