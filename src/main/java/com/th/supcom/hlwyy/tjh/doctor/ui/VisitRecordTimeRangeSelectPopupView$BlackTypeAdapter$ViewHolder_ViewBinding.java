/*
 * Butter Knife binding for the time-range popup's item holder. The constructor looks up the
 * required tvItem view and assigns it to the holder. unbind clears both the holder reference and
 * its field, and a second unbind throws because target is already null.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class VisitRecordTimeRangeSelectPopupView$BlackTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitRecordTimeRangeSelectPopupView.BlackTypeAdapter.ViewHolder target;

  /**
   * @param target 目标
   * @param source 数据源
   */
  @UiThread
  public VisitRecordTimeRangeSelectPopupView$BlackTypeAdapter$ViewHolder_ViewBinding(VisitRecordTimeRangeSelectPopupView.BlackTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with the field name in the message if tvItem is missing or is not a TextView.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitRecordTimeRangeSelectPopupView.BlackTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
