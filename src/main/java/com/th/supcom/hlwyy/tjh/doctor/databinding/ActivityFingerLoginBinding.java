/*
 * Maps the activity_finger_login layout to typed references for its ConstraintLayout root, an
 * avatar RadiusImageView, a finger ImageView and three TextViews. inflate turns the layout
 * resource into a view tree, adds it to the parent only if asked, and hands the root to bind. bind
 * resolves the five children in turn, and its constructor runs only after all of them are found.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityFingerLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView imgCustomAvatar;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final TextView textBtnChangeLogin;

  @NonNull
  public final TextView textFingerTip;

  @NonNull
  public final TextView textHello;

  private ActivityFingerLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imgCustomAvatar, @NonNull ImageView imgFinger,
      @NonNull TextView textBtnChangeLogin, @NonNull TextView textFingerTip,
      @NonNull TextView textHello) {
    this.rootView = rootView;
    this.imgCustomAvatar = imgCustomAvatar;
    this.imgFinger = imgFinger;
    this.textBtnChangeLogin = textBtnChangeLogin;
    this.textFingerTip = textFingerTip;
    this.textHello = textHello;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose. The call then returns the inflated root, which bind
    // must receive, and not the parent.
    View root = inflater.inflate(R.layout.activity_finger_login, parent, false);
    // Calling with true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block gives one shared failure path. Each null check breaks here, and reaching
    // the end of the block means every child was found.
    missingId: {
      id = R.id.img_custom_avatar;
      RadiusImageView imgCustomAvatar = rootView.findViewById(id);
      if (imgCustomAvatar == null) {
        break missingId;
      }

      id = R.id.img_finger;
      ImageView imgFinger = rootView.findViewById(id);
      if (imgFinger == null) {
        break missingId;
      }

      id = R.id.text_btn_change_login;
      TextView textBtnChangeLogin = rootView.findViewById(id);
      if (textBtnChangeLogin == null) {
        break missingId;
      }

      id = R.id.text_finger_tip;
      TextView textFingerTip = rootView.findViewById(id);
      if (textFingerTip == null) {
        break missingId;
      }

      // The last lookup. A missing text_hello is reported only when all earlier views were found.
      id = R.id.text_hello;
      TextView textHello = rootView.findViewById(id);
      if (textHello == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is given a view that is not a ConstraintLayout.
      return new ActivityFingerLoginBinding((ConstraintLayout) rootView, imgCustomAvatar, imgFinger,
          textBtnChangeLogin, textFingerTip, textHello);
    }
    // getResourceName makes the message show the id's name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
