/*
 * Maps the activity_login layout to typed references for its ConstraintLayout root and eleven
 * child views. The children include two ClearEditText fields, a ConstraintHeightListView, a
 * LinearLayout, an ImageView and six TextViews. Both inflate overloads inflate the layout resource
 * and return through bind. bind resolves each child by id in the order of its field declarations
 * and stops at the first one it cannot find. The bound references are final and are set once, in
 * the private constructor. They are not looked up again later, so a view removed from the tree
 * after binding is still held here.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.lib.ui.ConstraintHeightListView;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final ConstraintHeightListView listAccountHistory;

  @NonNull
  public final ClearEditText textAccount;

  @NonNull
  public final TextView textBtnOpenSetting;

  @NonNull
  public final TextView textBtnServiceSupport;

  @NonNull
  public final TextView textLoginTitle;

  @NonNull
  public final ClearEditText textPassword;

  @NonNull
  public final TextView tvPwdTip;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnForgetPwd, @NonNull TextView btnLogin, @NonNull ImageView ivNetwork,
      @NonNull LinearLayout layoutAccount,
      @NonNull ConstraintHeightListView listAccountHistory, @NonNull ClearEditText textAccount,
      @NonNull TextView textBtnOpenSetting, @NonNull TextView textBtnServiceSupport,
      @NonNull TextView textLoginTitle, @NonNull ClearEditText textPassword,
      @NonNull TextView tvPwdTip) {
    this.rootView = rootView;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.ivNetwork = ivNetwork;
    this.layoutAccount = layoutAccount;
    this.listAccountHistory = listAccountHistory;
    this.textAccount = textAccount;
    this.textBtnOpenSetting = textBtnOpenSetting;
    this.textBtnServiceSupport = textBtnServiceSupport;
    this.textLoginTitle = textLoginTitle;
    this.textPassword = textPassword;
    this.tvPwdTip = tvPwdTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the inflated layout root is returned for bind, rather than the parent
    // when attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag with a null parent fails here with NullPointerException, before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each of the eleven null checks breaks to the shared failure path with id still set. No
    // binding is built unless every check passes.
    missingId: {
      id = R.id.btn_forget_pwd;
      TextView btnForgetPwd = rootView.findViewById(id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_network;
      ImageView ivNetwork = rootView.findViewById(id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = rootView.findViewById(id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.list_account_history;
      // Typed as ConstraintHeightListView, so a plain ListView with this id would fail the
      // assignment with ClassCastException rather than read as missing.
      ConstraintHeightListView listAccountHistory = rootView.findViewById(id);
      if (listAccountHistory == null) {
        break missingId;
      }

      id = R.id.text_account;
      ClearEditText textAccount = rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_btn_open_setting;
      TextView textBtnOpenSetting = rootView.findViewById(id);
      if (textBtnOpenSetting == null) {
        break missingId;
      }

      id = R.id.text_btn_service_support;
      TextView textBtnServiceSupport = rootView.findViewById(id);
      if (textBtnServiceSupport == null) {
        break missingId;
      }

      id = R.id.text_login_title;
      TextView textLoginTitle = rootView.findViewById(id);
      if (textLoginTitle == null) {
        break missingId;
      }

      id = R.id.text_password;
      ClearEditText textPassword = rootView.findViewById(id);
      if (textPassword == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, all eleven required children are present.
      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = rootView.findViewById(id);
      if (tvPwdTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnForgetPwd, btnLogin,
          ivNetwork, layoutAccount, listAccountHistory, textAccount, textBtnOpenSetting,
          textBtnServiceSupport, textLoginTitle, textPassword, tvPwdTip);
    }
    // Resolves the id of the first missing view to its resource name, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
