/*
 * Connects DeptSelectActivity's listDept field to the RecyclerView with id list_dept and clears it
 * again on unbind. The one-argument constructor searches the activity window's decor view. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class DeptSelectActivity_ViewBinding implements Unbinder {
  private DeptSelectActivity target;

  public DeptSelectActivity_ViewBinding(DeptSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeptSelectActivity_ViewBinding(DeptSelectActivity target, View source) {
    this.target = target;

    // Throws instead of leaving the field null when the view is absent or has another type.
    target.listDept = Utils.findRequiredViewAsType(source, R.id.list_dept, "field 'listDept'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeptSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listDept = null;
  }
}
