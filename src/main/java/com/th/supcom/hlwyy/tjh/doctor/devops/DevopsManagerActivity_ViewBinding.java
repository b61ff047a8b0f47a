/*
 * Fills the menu activity's tv_account, tv_param and tv_business fields from the layout so its
 * click listeners can be attached, and sets them back to null on unbind.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class DevopsManagerActivity_ViewBinding implements Unbinder {
  private DevopsManagerActivity target;

  public DevopsManagerActivity_ViewBinding(DevopsManagerActivity target) {
    // Looks up the views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DevopsManagerActivity_ViewBinding(DevopsManagerActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type causes an exception that names the field.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvParam = Utils.findRequiredViewAsType(source, R.id.tv_param, "field 'tvParam'", TextView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
  }

  @Override
  public void unbind() {
    DevopsManagerActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.tvParam = null;
    target.tvBusiness = null;
  }
}
