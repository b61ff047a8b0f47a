/*
 * Connects VideoMenuAdapter.ViewHolder to its item view: the constructor finds item_function_name
 * in the source view and stores it as itemFunctionName, failing if that view is absent or of
 * another type, and unbind clears the field again.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class VideoMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoMenuAdapter.ViewHolder target;

  @UiThread
  public VideoMenuAdapter$ViewHolder_ViewBinding(VideoMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemFunctionName = Utils.findRequiredViewAsType(source, R.id.item_function_name, "field 'itemFunctionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMenuAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFunctionName = null;
  }
}
