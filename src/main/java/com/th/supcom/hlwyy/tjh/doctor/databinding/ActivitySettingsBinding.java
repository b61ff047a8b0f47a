/*
 * Gives typed access to the views of the activity_settings layout, whose root is a
 * NestedScrollView: the logout button, the mode card and its two mode rows, the auto-login and
 * fingerprint rows with their switches, and the settings text rows. Calls run from
 * inflate(inflater) to inflate(inflater, parent, attach) to bind, and only bind calls the private
 * constructor, so every instance has all sixteen view fields set. bind looks the views up in field
 * order and throws a NullPointerException naming the first ID it cannot find. An instance holds
 * nothing but final view references.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts its argument to NestedScrollView, so a
   * layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundButton btnLogout;

  @NonNull
  public final CardView cvSwitchMode;

  @NonNull
  public final RelativeLayout layoutAutoLogin;

  @NonNull
  public final RelativeLayout layoutFingerAuth;

  /**
   * Unlike the other lookups, this one is not cast, so any view type carrying R.id.line satisfies
   * bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCareMode;

  @NonNull
  public final LinearLayout llStandardMode;

  @NonNull
  public final SwitchButton switchAutoLogin;

  @NonNull
  public final SwitchButton switchFingerAuth;

  @NonNull
  public final TextView textBlackList;

  @NonNull
  public final TextView textDeviceManage;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textServiceSupport;

  @NonNull
  public final TextView textVersionInfo;

  @NonNull
  public final TextView tvCareMode;

  @NonNull
  public final TextView tvStandardMode;

  /**
   * Private so that a binding exists only after bind has found every view; the arguments follow
   * the field declaration order.
   */
  private ActivitySettingsBinding(@NonNull NestedScrollView rootView, @NonNull RoundButton btnLogout,
      @NonNull CardView cvSwitchMode, @NonNull RelativeLayout layoutAutoLogin,
      @NonNull RelativeLayout layoutFingerAuth, @NonNull View line,
      @NonNull LinearLayout llCareMode, @NonNull LinearLayout llStandardMode,
      @NonNull SwitchButton switchAutoLogin, @NonNull SwitchButton switchFingerAuth,
      @NonNull TextView textBlackList, @NonNull TextView textDeviceManage,
      @NonNull TextView textPrivacyPolicy, @NonNull TextView textServiceSupport,
      @NonNull TextView textVersionInfo, @NonNull TextView tvCareMode,
      @NonNull TextView tvStandardMode) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cvSwitchMode = cvSwitchMode;
    this.layoutAutoLogin = layoutAutoLogin;
    this.layoutFingerAuth = layoutFingerAuth;
    this.line = line;
    this.llCareMode = llCareMode;
    this.llStandardMode = llStandardMode;
    this.switchAutoLogin = switchAutoLogin;
    this.switchFingerAuth = switchFingerAuth;
    this.textBlackList = textBlackList;
    this.textDeviceManage = textDeviceManage;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textServiceSupport = textServiceSupport;
    this.textVersionInfo = textVersionInfo;
    this.tvCareMode = tvCareMode;
    this.tvStandardMode = tvStandardMode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view bind received, typed as NestedScrollView instead of the interface's View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: with true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search the wrong view. A non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching is done by hand after inflating; a true flag with a null parent makes
    // parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the error path; because the lookups run in order, only the first absent view is
    // reported.
    missingId: {
      id = R.id.btn_logout;
      RoundButton btnLogout = (RoundButton) rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cvSwitchMode;
      CardView cvSwitchMode = (CardView) rootView.findViewById(id);
      if (cvSwitchMode == null) {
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llCareMode;
      LinearLayout llCareMode = (LinearLayout) rootView.findViewById(id);
      if (llCareMode == null) {
        break missingId;
      }

      id = R.id.llStandardMode;
      LinearLayout llStandardMode = (LinearLayout) rootView.findViewById(id);
      if (llStandardMode == null) {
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

      id = R.id.textBlackList;
      TextView textBlackList = (TextView) rootView.findViewById(id);
      if (textBlackList == null) {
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

      id = R.id.tvCareMode;
      TextView tvCareMode = (TextView) rootView.findViewById(id);
      if (tvCareMode == null) {
        break missingId;
      }

      id = R.id.tvStandardMode;
      TextView tvStandardMode = (TextView) rootView.findViewById(id);
      if (tvStandardMode == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActivitySettingsBinding((NestedScrollView) rootView, btnLogout, cvSwitchMode,
          layoutAutoLogin, layoutFingerAuth, line, llCareMode, llStandardMode, switchAutoLogin,
          switchFingerAuth, textBlackList, textDeviceManage, textPrivacyPolicy, textServiceSupport,
          textVersionInfo, tvCareMode, tvStandardMode);
    }
    // getResourceName turns the integer ID into a package:id/name string; for example, if the mode
    // card is absent, id still equals R.id.cvSwitchMode, so the message ends with id/cvSwitchMode.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it, and it surfaces at
    // binding time before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
