/*
 * Binds CareModeSettingsActivity's annotated fields to views in a layout root, checking each
 * required id and type. It routes logout button clicks through a debouncing listener to
 * onLogoutClicked. unbind nulls every field and removes the logout listener. A second unbind
 * throws IllegalStateException because target is cleared on the first call.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public class CareModeSettingsActivity_ViewBinding implements Unbinder {
  private CareModeSettingsActivity target;

  /**
   * Holds the logout button so unbind can detach its click listener.
   */
  private View view7f0900bc;

  public CareModeSettingsActivity_ViewBinding(CareModeSettingsActivity target) {
    // With no root given, the activity window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CareModeSettingsActivity_ViewBinding(final CareModeSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing from the layout or the view has another
    // type.
    target.switchFingerAuth = Utils.findRequiredViewAsType(source, R.id.switchFingerAuth, "field 'switchFingerAuth'", SwitchButton.class);
    target.switchAutoLogin = Utils.findRequiredViewAsType(source, R.id.switch_auto_login, "field 'switchAutoLogin'", SwitchButton.class);
    target.cvFingerLogin = Utils.findRequiredView(source, R.id.cvFingerLogin, "field 'cvFingerLogin'");
    target.textDeviceManage = Utils.findRequiredViewAsType(source, R.id.text_device_manage, "field 'textDeviceManage'", TextView.class);
    target.textPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.text_privacy_policy, "field 'textPrivacyPolicy'", TextView.class);
    target.textVersionInfo = Utils.findRequiredViewAsType(source, R.id.text_version_info, "field 'textVersionInfo'", TextView.class);
    target.textServiceSupport = Utils.findRequiredViewAsType(source, R.id.text_service_support, "field 'textServiceSupport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClicked'");
    view7f0900bc = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before calling
    // onLogoutClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CareModeSettingsActivity target = this.target;
    // Makes unbind valid only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchFingerAuth = null;
    target.switchAutoLogin = null;
    target.cvFingerLogin = null;
    target.textDeviceManage = null;
    target.textPrivacyPolicy = null;
    target.textVersionInfo = null;
    target.textServiceSupport = null;

    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
  }
}
