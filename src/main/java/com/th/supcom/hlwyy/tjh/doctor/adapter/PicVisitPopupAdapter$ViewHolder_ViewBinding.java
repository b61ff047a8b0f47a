/*
 * Butterknife binding for PicVisitPopupAdapter.ViewHolder. The constructor finds
 * item_function_name in the row view and stores it as itemFunctionName, and fails if that view is
 * missing or is not a TextView. unbind clears the field and the target, so a second call throws
 * IllegalStateException.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class PicVisitPopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicVisitPopupAdapter.ViewHolder target;

  public PicVisitPopupAdapter$ViewHolder_ViewBinding(PicVisitPopupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemFunctionName = Utils.findRequiredViewAsType(source, R.id.item_function_name, "field 'itemFunctionName'", TextView.class);
  }

  @Override
  public void unbind() {
    PicVisitPopupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFunctionName = null;
  }
}
