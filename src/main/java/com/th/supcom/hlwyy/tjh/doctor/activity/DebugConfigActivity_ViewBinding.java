/*
 * Connects DebugConfigActivity's layout to its fields and click handlers. The constructor finds
 * both spinners and eight buttons in the given root view, stores each button and routes its clicks
 * to onClick, toWebExample or saveAndExit. The one-argument constructor uses the activity's window
 * decor view as the root. unbind clears the activity's spinner fields, detaches every listener and
 * drops the stored views; it can run once per instance, since a second call finds target null and
 * throws IllegalStateException.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

public class DebugConfigActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeat call is detected.
   */
  private DebugConfigActivity target;

  /**
   * Each button view is kept only so unbind can remove its click listener later.
   */
  private View btnAppendGatewayServerView;

  private View btnDeleteGatewayServerView;

  private View btnEditGatewayServerView;

  private View btnAppendPageUrlView;

  private View btnDeletePageUrlView;

  private View btnEditPageUrlView;

  private View btnWebExampleView;

  private View saveAndRebootView;

  @UiThread
  public DebugConfigActivity_ViewBinding(DebugConfigActivity target) {
    // The decor view is the window's root, so the lookups cover the whole content the activity
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugConfigActivity_ViewBinding(final DebugConfigActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.pageUrlSpinner = Utils.findRequiredViewAsType(source, R.id.page_url_spinner, "field 'pageUrlSpinner'", MaterialSpinner.class);
    target.gatewayServerSpinner = Utils.findRequiredViewAsType(source, R.id.gateway_spinner, "field 'gatewayServerSpinner'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.btn_append_gateway_server, "method 'onClick'");
    btnAppendGatewayServerView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six config buttons share onClick, which tells them apart by the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_gateway_server, "method 'onClick'");
    btnDeleteGatewayServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_gateway_server, "method 'onClick'");
    btnEditGatewayServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_append_page_url, "method 'onClick'");
    btnAppendPageUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_page_url, "method 'onClick'");
    btnDeletePageUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_page_url, "method 'onClick'");
    btnEditPageUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_web_example, "method 'toWebExample'");
    btnWebExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This button gets its own handler instead of going through the shared onClick switch.
        target.toWebExample();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_and_reboot, "method 'saveAndExit'");
    saveAndRebootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAndExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugConfigActivity target = this.target;
    // Reading target into a local first lets the method null the field and still clear the
    // activity's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the spinner fields leaves the activity with no references to the unbound views.
    target.pageUrlSpinner = null;
    target.gatewayServerSpinner = null;

    btnAppendGatewayServerView.setOnClickListener(null);
    btnAppendGatewayServerView = null;
    btnDeleteGatewayServerView.setOnClickListener(null);
    btnDeleteGatewayServerView = null;
    btnEditGatewayServerView.setOnClickListener(null);
    btnEditGatewayServerView = null;
    btnAppendPageUrlView.setOnClickListener(null);
    btnAppendPageUrlView = null;
    btnDeletePageUrlView.setOnClickListener(null);
    btnDeletePageUrlView = null;
    btnEditPageUrlView.setOnClickListener(null);
    btnEditPageUrlView = null;
    btnWebExampleView.setOnClickListener(null);
    btnWebExampleView = null;
    saveAndRebootView.setOnClickListener(null);
    saveAndRebootView = null;
  }
}
