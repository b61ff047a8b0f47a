/*
 * Assigns CheckServiceActivity's search field, search button and result list from its layout,
 * looking either under the window's decor view or under a given root, and nulls them again in
 * unbind. A second unbind throws IllegalStateException because the first call clears the target.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class CheckServiceActivity_ViewBinding implements Unbinder {
  private CheckServiceActivity target;

  public CheckServiceActivity_ViewBinding(CheckServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckServiceActivity_ViewBinding(CheckServiceActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing or the view has another type.
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.tvSearch = null;
    target.rvContent = null;
  }
}
