/*
 * Connects nine buttons of VisitIndexActivity to its click methods through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. Each button found is kept in
 * its own view field, so that unbind can remove every listener and drop the references. The
 * constructor must run after the activity's layout is set, because it looks the buttons up by id;
 * unbind may run only once.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class VisitIndexActivity_ViewBinding implements Unbinder {
  private VisitIndexActivity target;

  /**
   * Each of these fields keeps one bound button so unbind can detach its listener.
   */
  private View view7f0900c7;

  private View view7f0900c8;

  private View view7f0900c0;

  private View view7f0900be;

  private View view7f0900c9;

  private View view7f0900b5;

  private View view7f0900bf;

  private View view7f0900c3;

  private View view7f0900c1;

  /**
   * Uses the window's decor view as the root; setContentView must already have run.
   */
  public VisitIndexActivity_ViewBinding(VisitIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitIndexActivity_ViewBinding(VisitIndexActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each lookup before being stored in its own field.
    View view;
    // findRequiredView fails if the id is absent; the quoted text names the target method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'signIn'");
    view7f0900c7 = view;
    // The listener captures the constructor parameter, not this.target, so clearing the field
    // alone would not stop calls; unbind removes the listener instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_out, "method 'signOut'");
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.signOut();
      }
    });
    // The same find, store and listen pattern repeats for each remaining button.
    view = Utils.findRequiredView(source, R.id.btn_patient_list, "method 'getPatientList'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getPatientList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_regmaster, "method 'getRegMasters'");
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getRegMasters();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_special_list, "method 'getSpecialList'");
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getSpecialList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fee_title, "method 'queryMySpecialList'");
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.queryMySpecialList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_outp_title, "method 'queryOutpTypelList'");
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.queryOutpTypelList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reg_total, "method 'queryMyTotalRegMasters'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.queryMyTotalRegMasters();
      }
    });
    // The last button; keeping it in view7f0900c1 lets unbind clear it as well.
    view = Utils.findRequiredView(source, R.id.btn_recheck, "method 'recheck'");
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.recheck();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Setting each listener to null drops the anonymous listener, together with the activity
    // reference it holds.
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
