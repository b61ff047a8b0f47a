/*
 * Gives typed access to the views of the activity_settings_care_mode layout, whose root is a
 * ConstraintLayout: the logout button, three cards, the auto-login and fingerprint rows with their
 * switches, and four text rows. Several fields share names and IDs with the standard settings
 * binding, such as btnLogout, switchAutoLogin and textVersionInfo, while this layout has no
 * black-list row and no mode-switch views. Calls run from inflate to bind to the private
 * constructor, and bind stops at the first absent ID with a NullPointerException, so every
 * instance has all twelve view fields set.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public final class ActivitySettingsCareModeBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a layout whose root is another type fails with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnLogout;

  @NonNull
  public final CardView cvAutoLogin;

  @NonNull
  public final CardView cvFingerLogin;

  @NonNull
  public final CardView cvOther;

  @NonNull
  public final RelativeLayout layoutAutoLogin;

  @NonNull
  public final RelativeLayout layoutFingerAuth;

  @NonNull
  public final SwitchButton switchAutoLogin;

  @NonNull
  public final SwitchButton switchFingerAuth;

  @NonNull
  public final TextView textDeviceManage;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textServiceSupport;

  @NonNull
  public final TextView textVersionInfo;

  /**
   * Only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivitySettingsCareModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnLogout, @NonNull CardView cvAutoLogin, @NonNull CardView cvFingerLogin,
      @NonNull CardView cvOther, @NonNull RelativeLayout layoutAutoLogin,
      @NonNull RelativeLayout layoutFingerAuth, @NonNull SwitchButton switchAutoLogin,
      @NonNull SwitchButton switchFingerAuth, @NonNull TextView textDeviceManage,
      @NonNull TextView textPrivacyPolicy, @NonNull TextView textServiceSupport,
      @NonNull TextView textVersionInfo) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cvAutoLogin = cvAutoLogin;
    this.cvFingerLogin = cvFingerLogin;
    this.cvOther = cvOther;
    this.layoutAutoLogin = layoutAutoLogin;
    this.layoutFingerAuth = layoutFingerAuth;
    this.switchAutoLogin = switchAutoLogin;
    this.switchFingerAuth = switchFingerAuth;
    this.textDeviceManage = textDeviceManage;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textServiceSupport = textServiceSupport;
    this.textVersionInfo = textVersionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout instead of View so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsCareModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsCareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater because with true it would return the parent, not the layout
    // root that bind expects; the parent, if any, only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_settings_care_mode, parent, false);
    // A true flag needs a non-null parent, or addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsCareModeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID; a
    // view is only searched for once all earlier ones were found.
    missingId: {
      id = R.id.btn_logout;
      RoundButton btnLogout = (RoundButton) rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      // The three cards are looked up after the logout button and before the rows, so if both a
      // card and a row are missing, the card is the one reported.
      id = R.id.cvAutoLogin;
      CardView cvAutoLogin = (CardView) rootView.findViewById(id);
      if (cvAutoLogin == null) {
        break missingId;
      }

      id = R.id.cvFingerLogin;
      CardView cvFingerLogin = (CardView) rootView.findViewById(id);
      if (cvFingerLogin == null) {
        break missingId;
      }

      id = R.id.cvOther;
      CardView cvOther = (CardView) rootView.findViewById(id);
      if (cvOther == null) {
        break missingId;
      }

      id = R.id.layout_auto_login;
      RelativeLayout layoutAutoLogin = (RelativeLayout) rootView.findViewById(id);
      if (layoutAutoLogin == null) {
        break missingId;
      }

      id = R.id.layout_finger_auth;
      RelativeLayout layoutFingerAuth = (RelativeLayout) rootView.findViewById(id);
      if (layoutFingerAuth == null) {
        break missingId;
      }

      id = R.id.switch_auto_login;
      SwitchButton switchAutoLogin = (SwitchButton) rootView.findViewById(id);
      if (switchAutoLogin == null) {
        break missingId;
      }

      id = R.id.switchFingerAuth;
      SwitchButton switchFingerAuth = (SwitchButton) rootView.findViewById(id);
      if (switchFingerAuth == null) {
        break missingId;
      }

      id = R.id.text_device_manage;
      TextView textDeviceManage = (TextView) rootView.findViewById(id);
      if (textDeviceManage == null) {
        break missingId;
      }

      id = R.id.text_privacy_policy;
      TextView textPrivacyPolicy = (TextView) rootView.findViewById(id);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.text_service_support;
      TextView textServiceSupport = (TextView) rootView.findViewById(id);
      if (textServiceSupport == null) {
        break missingId;
      }

      id = R.id.text_version_info;
      TextView textVersionInfo = (TextView) rootView.findViewById(id);
      if (textVersionInfo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivitySettingsCareModeBinding((ConstraintLayout) rootView, btnLogout,
          cvAutoLogin, cvFingerLogin, cvOther, layoutAutoLogin, layoutFingerAuth, switchAutoLogin,
          switchFingerAuth, textDeviceManage, textPrivacyPolicy, textServiceSupport, textVersionInfo);
    }
    // Turns the stored integer ID into its package:id/name form; for example, a missing cvOther
    // gives a message ending in id/cvOther.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind are not made to catch it; it means the layout and
    // this class no longer agree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
