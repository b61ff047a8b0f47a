/*
 * Looks up five views of OldBlackListActivity by id and stores them in the activity's fields, then
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches whatever root it is given. Each lookup goes through
 * ButterKnife's findRequiredViewAsType, which fails at once if the id is absent from the layout or
 * the view found has another type.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;

public class OldBlackListActivity_ViewBinding implements Unbinder {
  private OldBlackListActivity target;

  public OldBlackListActivity_ViewBinding(OldBlackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OldBlackListActivity_ViewBinding(OldBlackListActivity target, View source) {
    this.target = target;

    target.tvVisitWaySelect = Utils.findRequiredViewAsType(source, R.id.tvVisitWaySelect, "field 'tvVisitWaySelect'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ibClear = Utils.findRequiredViewAsType(source, R.id.ibClear, "field 'ibClear'", ImageButton.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    OldBlackListActivity target = this.target;
    // unbind may run only once: target is cleared before the fields, so a second call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVisitWaySelect = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.ibClear = null;
    target.etSearch = null;
  }
}
