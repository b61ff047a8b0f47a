/*
 * Assigns PlateformManagerActivity's search field, search button and list from their layout ids
 * and nulls them on unbind. This is what ButterKnife.bind(this) in onCreate relies on.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class PlateformManagerActivity_ViewBinding implements Unbinder {
  private PlateformManagerActivity target;

  /**
   * Looks views up under the window decor view, so the layout must be set first.
   */
  public PlateformManagerActivity_ViewBinding(PlateformManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlateformManagerActivity_ViewBinding(PlateformManagerActivity target, View source) {
    this.target = target;

    // Throws with the named field if the id is absent or has another view type.
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlateformManagerActivity target = this.target;
    // Clearing target makes repeat unbind calls fail loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.tvSearch = null;
    target.rvContent = null;
  }
}
