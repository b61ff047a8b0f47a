/*
 * Binds recyclerView and smartRefreshLayout of FinishedPicTxtVisitFragment from the root view by
 * id. Binding fails at once if either view is absent or of the wrong type. unbind nulls both
 * fields and the target.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;

public class FinishedPicTxtVisitFragment_ViewBinding implements Unbinder {
  private FinishedPicTxtVisitFragment target;

  public FinishedPicTxtVisitFragment_ViewBinding(FinishedPicTxtVisitFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FinishedPicTxtVisitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind call throw instead of running again.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
