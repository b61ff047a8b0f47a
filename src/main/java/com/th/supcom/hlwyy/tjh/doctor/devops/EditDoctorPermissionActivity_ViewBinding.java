/*
 * Connects the view fields of EditDoctorPermissionActivity to the views of its layout, and later
 * releases them. The constructor looks up each view by id under one root view and assigns it
 * straight into the activity's fields. Those fields are usable only after construction and until
 * unbind, which runs once, drops the stored activity and nulls every bound field.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class EditDoctorPermissionActivity_ViewBinding implements Unbinder {
  private EditDoctorPermissionActivity target;

  @UiThread
  public EditDoctorPermissionActivity_ViewBinding(EditDoctorPermissionActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDoctorPermissionActivity_ViewBinding(EditDoctorPermissionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type, and the quoted
    // text names the field in that error.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", TextView.class);
    target.llDept = Utils.findRequiredViewAsType(source, R.id.ll_dept, "field 'llDept'", LinearLayoutCompat.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDoctorPermissionActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvName = null;
    target.tvSystem = null;
    target.llDept = null;
    target.tvDept = null;
    target.tvRole = null;
    target.tvSave = null;
    target.viewBottom = null;
  }
}
