/*
 * Assigns PicManagerActivity's four view fields from their layout ids and nulls them on unbind, so
 * the activity can use them after ButterKnife.bind(this).
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class PicManagerActivity_ViewBinding implements Unbinder {
  private PicManagerActivity target;

  /**
   * The decor view is the lookup root, so setContentView has to run before binding.
   */
  public PicManagerActivity_ViewBinding(PicManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicManagerActivity_ViewBinding(PicManagerActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, naming the field in the message.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    PicManagerActivity target = this.target;
    // Guards against unbinding twice: target is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvName = null;
    target.rvContent = null;
    target.tvAdd = null;
  }
}
