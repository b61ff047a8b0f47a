/*
 * Binds the tvItem TextView of a CallbackTypeAdapter.ViewHolder to the required R.id.tvItem view
 * and clears it again in unbind. findRequiredViewAsType fails if that view is missing. A second
 * unbind throws because target is already null.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class CallbackTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CallbackTypeAdapter.ViewHolder target;

  public CallbackTypeAdapter$ViewHolder_ViewBinding(CallbackTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    CallbackTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
