/*
 * Binds and clears the tvItem view of a BlackTypeAdapter ViewHolder in ButterKnife's Unbinder
 * pattern: the constructor looks the view up in source, and unbind releases both the holder and
 * its view.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class BlackListTypePopupView$BlackTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlackListTypePopupView.BlackTypeAdapter.ViewHolder target;

  @UiThread
  public BlackListTypePopupView$BlackTypeAdapter$ViewHolder_ViewBinding(BlackListTypePopupView.BlackTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if source has no R.id.tvItem view or that view is not a TextView.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListTypePopupView.BlackTypeAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
