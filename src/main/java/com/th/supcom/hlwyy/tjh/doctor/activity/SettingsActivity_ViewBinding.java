/*
 * Binds the settings screen's twelve view fields and its logout button to SettingsActivity, and
 * undoes both in unbind. Fields are found with findRequiredViewAsType, which fails if an id is
 * missing or the view has the wrong type. The logout button is not stored on the activity; only
 * its click is routed, through a debouncing listener, to onLogoutClicked.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the logout button.
   */
  private View btnLogoutView;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Without an explicit root, lookups search the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.switchFingerAuth = Utils.findRequiredViewAsType(source, R.id.switchFingerAuth, "field 'switchFingerAuth'", SwitchButton.class);
    target.switchAutoLogin = Utils.findRequiredViewAsType(source, R.id.switch_auto_login, "field 'switchAutoLogin'", SwitchButton.class);
    target.layoutFingerAuth = Utils.findRequiredViewAsType(source, R.id.layout_finger_auth, "field 'layoutFingerAuth'", RelativeLayout.class);
    target.textDeviceManage = Utils.findRequiredViewAsType(source, R.id.text_device_manage, "field 'textDeviceManage'", TextView.class);
    target.textPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.text_privacy_policy, "field 'textPrivacyPolicy'", TextView.class);
    target.textVersionInfo = Utils.findRequiredViewAsType(source, R.id.text_version_info, "field 'textVersionInfo'", TextView.class);
    target.textServiceSupport = Utils.findRequiredViewAsType(source, R.id.text_service_support, "field 'textServiceSupport'", TextView.class);
    target.textBlackList = Utils.findRequiredViewAsType(source, R.id.textBlackList, "field 'textBlackList'", TextView.class);
    target.cvSwitchMode = Utils.findRequiredViewAsType(source, R.id.cvSwitchMode, "field 'cvSwitchMode'", CardView.class);
    target.tvStandardMode = Utils.findRequiredViewAsType(source, R.id.tvStandardMode, "field 'tvStandardMode'", TextView.class);
    target.tvCareMode = Utils.findRequiredViewAsType(source, R.id.tvCareMode, "field 'tvCareMode'", TextView.class);
    target.llCareMode = Utils.findRequiredViewAsType(source, R.id.llCareMode, "field 'llCareMode'", LinearLayout.class);
    // The description string names the bound method and appears in the error raised if the button
    // is missing.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClicked'");
    btnLogoutView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // the confirmation dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchFingerAuth = null;
    target.switchAutoLogin = null;
    target.layoutFingerAuth = null;
    target.textDeviceManage = null;
    target.textPrivacyPolicy = null;
    target.textVersionInfo = null;
    target.textServiceSupport = null;
    target.textBlackList = null;
    target.cvSwitchMode = null;
    target.tvStandardMode = null;
    target.tvCareMode = null;
    target.llCareMode = null;

    // Removing the listener breaks the reference from the button back to the activity before the
    // field itself is dropped.
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
