/*
 * Fills and clears the six TextView fields of AccountManagerActivity. A constructor resolves each
 * view by ID from a source view and assigns it to the activity's matching field. unbind later
 * nulls those fields and the stored target.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class AccountManagerActivity_ViewBinding implements Unbinder {
  private AccountManagerActivity target;

  public AccountManagerActivity_ViewBinding(AccountManagerActivity target) {
    // With no source given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountManagerActivity_ViewBinding(AccountManagerActivity target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view is not a TextView; the quoted field name goes into
    // that error message.
    target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
    target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_doctor_permission, "field 'tvPermission'", TextView.class);
    target.tvDoctorBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_base_info, "field 'tvDoctorBaseInfo'", TextView.class);
    target.tvDoctorConfig = Utils.findRequiredViewAsType(source, R.id.tv_doctor_config, "field 'tvDoctorConfig'", TextView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountManagerActivity target = this.target;
    // The target is cleared before the fields, so a second unbind hits this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorInfo = null;
    target.tvPermission = null;
    target.tvDoctorBaseInfo = null;
    target.tvDoctorConfig = null;
    target.tvPic = null;
    target.tvVideo = null;
  }
}
