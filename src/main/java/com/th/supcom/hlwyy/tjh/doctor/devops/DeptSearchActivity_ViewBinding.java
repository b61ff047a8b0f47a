/*
 * Fills the department search activity's et_key, tv_search and rv_content fields from the layout
 * and sets them back to null on unbind.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class DeptSearchActivity_ViewBinding implements Unbinder {
  private DeptSearchActivity target;

  public DeptSearchActivity_ViewBinding(DeptSearchActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public DeptSearchActivity_ViewBinding(DeptSearchActivity target, View source) {
    this.target = target;

    // Throws if a required id is missing or the view has a different type.
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeptSearchActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.tvSearch = null;
    target.rvContent = null;
  }
}
