/*
 * Connects ParamManagerActivity's three entry views to their layout ids and clears them on unbind,
 * which may run only once.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class ParamManagerActivity_ViewBinding implements Unbinder {
  private ParamManagerActivity target;

  @UiThread
  public ParamManagerActivity_ViewBinding(ParamManagerActivity target) {
    // Roots the lookups at the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParamManagerActivity_ViewBinding(ParamManagerActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the quoted text names the field.
    target.tvPlateform = Utils.findRequiredViewAsType(source, R.id.tv_plateform, "field 'tvPlateform'", TextView.class);
    target.tvWorkbench = Utils.findRequiredViewAsType(source, R.id.tv_workbench, "field 'tvWorkbench'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParamManagerActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlateform = null;
    target.tvWorkbench = null;
    target.tvCheck = null;
  }
}
