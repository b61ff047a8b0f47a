/*
 * Fills the item activity's three view fields with the views that have ids et_key, tv_search and
 * rv_content, and sets the fields back to null on unbind.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class CheckServiceItemActivity_ViewBinding implements Unbinder {
  private CheckServiceItemActivity target;

  public CheckServiceItemActivity_ViewBinding(CheckServiceItemActivity target) {
    // Without an explicit source view, lookups search the whole decor view of the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CheckServiceItemActivity_ViewBinding(CheckServiceItemActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type, and the
    // message names the field.
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckServiceItemActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.tvSearch = null;
    target.rvContent = null;
  }
}
