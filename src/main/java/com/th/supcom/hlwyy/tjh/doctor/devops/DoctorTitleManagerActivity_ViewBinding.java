/*
 * Looks up the four views of the doctor title screen by id under a root view and stores them in
 * the activity's fields; unbind clears those fields again.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class DoctorTitleManagerActivity_ViewBinding implements Unbinder {
  private DoctorTitleManagerActivity target;

  public DoctorTitleManagerActivity_ViewBinding(DoctorTitleManagerActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as it is after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorTitleManagerActivity_ViewBinding(DoctorTitleManagerActivity target, View source) {
    this.target = target;

    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorTitleManagerActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.tvSearch = null;
    target.rvContent = null;
    target.tvAdd = null;
  }
}
