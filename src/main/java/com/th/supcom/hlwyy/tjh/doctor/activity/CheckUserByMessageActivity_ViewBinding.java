/*
 * Binds CheckUserByMessageActivity's fields to views in a layout root. It routes four clickable
 * views, the title, back, countdown and submit, through debouncing listeners to the same onClick
 * method, which branches on the view id. The title is both a field and a click target, so it is
 * looked up once and then cast. unbind nulls the fields, removes all four listeners, and throws
 * IllegalStateException if called twice.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class CheckUserByMessageActivity_ViewBinding implements Unbinder {
  private CheckUserByMessageActivity target;

  /**
   * One field per click target, each kept only so unbind can remove its listener.
   */
  private View view7f0904a2;

  private View view7f0900aa;

  private View view7f090116;

  private View view7f0900a1;

  public CheckUserByMessageActivity_ViewBinding(CheckUserByMessageActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CheckUserByMessageActivity_ViewBinding(final CheckUserByMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorMobile = Utils.findRequiredViewAsType(source, R.id.tv_doctor_mobile, "field 'tvDoctorMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onClick'");
    // Casts the view already found for the click binding instead of looking it up a second time,
    // and fails if it is not a TextView.
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view7f0904a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain field with no click handler, so only a type check is applied.
    target.etCheckNumber = Utils.findRequiredViewAsType(source, R.id.et_check_number, "field 'etCheckNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.countDownButton, "method 'onClick'");
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckUserByMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorName = null;
    target.tvDoctorMobile = null;
    target.tvTitle = null;
    target.etCheckNumber = null;

    // Each stored view has its listener removed before the reference is dropped, so none can call
    // back into the released activity.
    view7f0904a2.setOnClickListener(null);
    view7f0904a2 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
  }
}
