/*
 * Butterknife binding for QueryItemAdapter.ViewHolder that finds item_function_icon as an
 * ImageView and item_function_name as a TextView in the row view and stores them on the holder.
 * Each lookup fails if the view is missing or is of another type.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class QueryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QueryItemAdapter.ViewHolder target;

  public QueryItemAdapter$ViewHolder_ViewBinding(QueryItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemFunctionIcon = Utils.findRequiredViewAsType(source, R.id.item_function_icon, "field 'itemFunctionIcon'", ImageView.class);
    target.itemFunctionName = Utils.findRequiredViewAsType(source, R.id.item_function_name, "field 'itemFunctionName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clears both fields and drops the target; a second unbind throws IllegalStateException
    // because target is already null.
    QueryItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFunctionIcon = null;
    target.itemFunctionName = null;
  }
}
