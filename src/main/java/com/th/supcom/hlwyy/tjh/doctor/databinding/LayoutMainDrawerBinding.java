/*
 * Binds the layout_main_drawer layout, rooted at a ConstraintLayout, to nine views: a
 * RelativeLayout, a RadiusImageView and seven TextViews. inflate builds the view tree and passes
 * it to bind. bind resolves each view by id in turn and either returns a fully populated binding
 * or throws with the resource name of the first id it could not find.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class LayoutMainDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout drawerDoctorInfo;

  @NonNull
  public final TextView drawerDoctorName;

  @NonNull
  public final TextView drawerDoctorTitle;

  /**
   * Declared as RadiusImageView, so the cast in bind succeeds only if the drawer_img_avatar view
   * is that class or a subclass.
   */
  @NonNull
  public final RadiusImageView drawerImgAvatar;

  @NonNull
  public final TextView textFeedback;

  @NonNull
  public final TextView textMyMsg;

  @NonNull
  public final TextView textSettings;

  @NonNull
  public final TextView textTwConfig;

  @NonNull
  public final TextView textTwWorkTime;

  /**
   * Only bind calls this. The seven TextView arguments must stay in field order, since swapping
   * any two would still compile.
   */
  private LayoutMainDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout drawerDoctorInfo, @NonNull TextView drawerDoctorName,
      @NonNull TextView drawerDoctorTitle, @NonNull RadiusImageView drawerImgAvatar,
      @NonNull TextView textFeedback, @NonNull TextView textMyMsg, @NonNull TextView textSettings,
      @NonNull TextView textTwConfig, @NonNull TextView textTwWorkTime) {
    this.rootView = rootView;
    this.drawerDoctorInfo = drawerDoctorInfo;
    this.drawerDoctorName = drawerDoctorName;
    this.drawerDoctorTitle = drawerDoctorTitle;
    this.drawerImgAvatar = drawerImgAvatar;
    this.textFeedback = textFeedback;
    this.textMyMsg = textMyMsg;
    this.textSettings = textSettings;
    this.textTwConfig = textTwConfig;
    this.textTwWorkTime = textTwWorkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root has no parent and no layout
    // params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create layout params for the root. Attaching is
    // done separately below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainDrawerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Views are checked in field-name order, with textFeedback (id textFeedback) between
    // drawer_img_avatar and text_my_msg. If drawer_doctor_title and text_settings are both
    // missing, only drawer_doctor_title is reported.
    missingId: {
      id = R.id.drawer_doctor_info;
      RelativeLayout drawerDoctorInfo = (RelativeLayout) rootView.findViewById(id);
      if (drawerDoctorInfo == null) {
        break missingId;
      }

      id = R.id.drawer_doctor_name;
      TextView drawerDoctorName = (TextView) rootView.findViewById(id);
      if (drawerDoctorName == null) {
        break missingId;
      }

      id = R.id.drawer_doctor_title;
      TextView drawerDoctorTitle = (TextView) rootView.findViewById(id);
      if (drawerDoctorTitle == null) {
        break missingId;
      }

      id = R.id.drawer_img_avatar;
      RadiusImageView drawerImgAvatar = (RadiusImageView) rootView.findViewById(id);
      if (drawerImgAvatar == null) {
        break missingId;
      }

      id = R.id.textFeedback;
      TextView textFeedback = (TextView) rootView.findViewById(id);
      if (textFeedback == null) {
        break missingId;
      }

      id = R.id.text_my_msg;
      TextView textMyMsg = (TextView) rootView.findViewById(id);
      if (textMyMsg == null) {
        break missingId;
      }

      id = R.id.text_settings;
      TextView textSettings = (TextView) rootView.findViewById(id);
      if (textSettings == null) {
        break missingId;
      }

      id = R.id.text_tw_config;
      TextView textTwConfig = (TextView) rootView.findViewById(id);
      if (textTwConfig == null) {
        break missingId;
      }

      id = R.id.text_tw_work_time;
      TextView textTwWorkTime = (TextView) rootView.findViewById(id);
      if (textTwWorkTime == null) {
        break missingId;
      }

      // All nine views were found. The root is cast to ConstraintLayout, so binding a root of
      // another type throws ClassCastException here.
      return new LayoutMainDrawerBinding((ConstraintLayout) rootView, drawerDoctorInfo,
          drawerDoctorName, drawerDoctorTitle, drawerImgAvatar, textFeedback, textMyMsg,
          textSettings, textTwConfig, textTwWorkTime);
    }
    // Turns id, still holding the failed lookup, into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
