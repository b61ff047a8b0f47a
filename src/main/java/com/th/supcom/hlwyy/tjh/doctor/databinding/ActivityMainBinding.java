/*
 * Holds direct references to the views of the activity_main layout, whose root is a DrawerLayout.
 * The inflate overloads build the view tree from that layout and pass it to bind. bind looks up
 * each required view by id in a fixed order, then either hands all of them to the private
 * constructor or throws an exception naming the first id it could not find. Once built, the
 * instance only hands out the stored views, keeps no other state and does not follow later changes
 * to the hierarchy.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding so callers can reach the root through getRoot; every public field is
 * final and set once in the constructor, so a binding never points at a different view after bind
 * returns.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The DrawerLayout at the root of the inflated tree, returned by getRoot; the same object is
   * also exposed as layoutDrawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout bgTop;

  @NonNull
  public final RadiusImageView imgAvatar;

  @NonNull
  public final ImageView imgCatalog;

  @NonNull
  public final GifImageView imgSign;

  @NonNull
  public final LinearLayout layoutDangerView;

  @NonNull
  public final LinearLayout layoutDoctorInfo;

  /**
   * Not found by id: bind fills it by casting the root view itself, so this field and getRoot
   * return the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout leftDrawerContainer;

  @NonNull
  public final TextView line5;

  @NonNull
  public final TextView line6;

  @NonNull
  public final TextView picPatientAmount;

  @NonNull
  public final TextView picPatientFinished;

  @NonNull
  public final TextView textDoctorName;

  @NonNull
  public final TextView textDoctorTitle;

  @NonNull
  public final TextView textSignStatus;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvDangerMsgUnread;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelDanger;

  @NonNull
  public final TextView tvPicMsgUnread;

  @NonNull
  public final TextView videoPatientAmount;

  @NonNull
  public final TextView videoPatientWaiting;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the parameters follow the field order, which is alphabetical by name, so positional arguments
   * must keep that order.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout bgTop,
      @NonNull RadiusImageView imgAvatar, @NonNull ImageView imgCatalog,
      @NonNull GifImageView imgSign, @NonNull LinearLayout layoutDangerView,
      @NonNull LinearLayout layoutDoctorInfo, @NonNull DrawerLayout layoutDrawer,
      @NonNull LinearLayout layoutFive, @NonNull LinearLayout layoutFour,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutSign,
      @NonNull LinearLayout layoutSix, @NonNull LinearLayout layoutThree,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout layoutTwo,
      @NonNull LinearLayout leftDrawerContainer, @NonNull TextView line5, @NonNull TextView line6,
      @NonNull TextView picPatientAmount, @NonNull TextView picPatientFinished,
      @NonNull TextView textDoctorName, @NonNull TextView textDoctorTitle,
      @NonNull TextView textSignStatus, @NonNull TextView textTitle,
      @NonNull TextView tvDangerMsgUnread, @NonNull TextView tvLabel, @NonNull TextView tvLabelDanger,
      @NonNull TextView tvPicMsgUnread, @NonNull TextView videoPatientAmount,
      @NonNull TextView videoPatientWaiting) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.imgAvatar = imgAvatar;
    this.imgCatalog = imgCatalog;
    this.imgSign = imgSign;
    this.layoutDangerView = layoutDangerView;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.layoutDrawer = layoutDrawer;
    this.layoutFive = layoutFive;
    this.layoutFour = layoutFour;
    this.layoutOne = layoutOne;
    this.layoutSign = layoutSign;
    this.layoutSix = layoutSix;
    this.layoutThree = layoutThree;
    this.layoutTitle = layoutTitle;
    this.layoutTwo = layoutTwo;
    this.leftDrawerContainer = leftDrawerContainer;
    this.line5 = line5;
    this.line6 = line6;
    this.picPatientAmount = picPatientAmount;
    this.picPatientFinished = picPatientFinished;
    this.textDoctorName = textDoctorName;
    this.textDoctorTitle = textDoctorTitle;
    this.textSignStatus = textSignStatus;
    this.textTitle = textTitle;
    this.tvDangerMsgUnread = tvDangerMsgUnread;
    this.tvLabel = tvLabel;
    this.tvLabelDanger = tvLabelDanger;
    this.tvPicMsgUnread = tvPicMsgUnread;
    this.videoPatientAmount = videoPatientAmount;
    this.videoPatientWaiting = videoPatientWaiting;
  }

  /**
   * Returns the DrawerLayout given as the first constructor argument, which is the view bind
   * received.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params for the root's layout attributes, and addView below does the actual attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from activity_main. rootView must itself be a DrawerLayout,
   * or the cast that fills layoutDrawer throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if img_catalog is absent, bgTop and imgAvatar are found, id is set to
    // R.id.img_catalog, and the break skips the constructor so the error names img_catalog.
    missingId: {
      id = R.id.bg_top;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree satisfies the check; if two views share the id, the first one the search reaches
      // is used.
      RelativeLayout bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      // findViewById takes its return type from the variable, so a view with this id but of
      // another class throws ClassCastException on this assignment instead of reaching the null
      // check.
      RadiusImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_catalog;
      ImageView imgCatalog = rootView.findViewById(id);
      if (imgCatalog == null) {
        break missingId;
      }

      id = R.id.img_sign;
      GifImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.layout_danger_view;
      LinearLayout layoutDangerView = rootView.findViewById(id);
      if (layoutDangerView == null) {
        break missingId;
      }

      id = R.id.layout_doctor_info;
      LinearLayout layoutDoctorInfo = rootView.findViewById(id);
      if (layoutDoctorInfo == null) {
        break missingId;
      }

      // Cast rather than looked up, so it does not update id and can never be reported as missing;
      // a root of another type throws ClassCastException here.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_five;
      LinearLayout layoutFive = rootView.findViewById(id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.layout_four;
      LinearLayout layoutFour = rootView.findViewById(id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      LinearLayout layoutSign = rootView.findViewById(id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.layout_six;
      LinearLayout layoutSix = rootView.findViewById(id);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.layout_three;
      LinearLayout layoutThree = rootView.findViewById(id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.left_drawer_container;
      LinearLayout leftDrawerContainer = rootView.findViewById(id);
      if (leftDrawerContainer == null) {
        break missingId;
      }

      id = R.id.line5;
      TextView line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      TextView line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.pic_patient_amount;
      TextView picPatientAmount = rootView.findViewById(id);
      if (picPatientAmount == null) {
        break missingId;
      }

      id = R.id.pic_patient_finished;
      TextView picPatientFinished = rootView.findViewById(id);
      if (picPatientFinished == null) {
        break missingId;
      }

      id = R.id.text_doctor_name;
      TextView textDoctorName = rootView.findViewById(id);
      if (textDoctorName == null) {
        break missingId;
      }

      id = R.id.text_doctor_title;
      TextView textDoctorTitle = rootView.findViewById(id);
      if (textDoctorTitle == null) {
        break missingId;
      }

      id = R.id.text_sign_status;
      TextView textSignStatus = rootView.findViewById(id);
      if (textSignStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_danger_msg_unread;
      TextView tvDangerMsgUnread = rootView.findViewById(id);
      if (tvDangerMsgUnread == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_danger;
      TextView tvLabelDanger = rootView.findViewById(id);
      if (tvLabelDanger == null) {
        break missingId;
      }

      id = R.id.tv_pic_msg_unread;
      TextView tvPicMsgUnread = rootView.findViewById(id);
      if (tvPicMsgUnread == null) {
        break missingId;
      }

      id = R.id.video_patient_amount;
      TextView videoPatientAmount = rootView.findViewById(id);
      if (videoPatientAmount == null) {
        break missingId;
      }

      // Last required view. The check order decides which id is reported when several are missing:
      // with both tv_label and video_patient_waiting absent, only tv_label appears in the message.
      id = R.id.video_patient_waiting;
      TextView videoPatientWaiting = rootView.findViewById(id);
      if (videoPatientWaiting == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; rootView is cast again for the first
      // argument and is the same object as layoutDrawer.
      return new ActivityMainBinding((DrawerLayout) rootView, bgTop, imgAvatar, imgCatalog, imgSign,
          layoutDangerView, layoutDoctorInfo, layoutDrawer, layoutFive, layoutFour, layoutOne,
          layoutSign, layoutSix, layoutThree, layoutTitle, layoutTwo, leftDrawerContainer, line5,
          line6, picPatientAmount, picPatientFinished, textDoctorName, textDoctorTitle,
          textSignStatus, textTitle, tvDangerMsgUnread, tvLabel, tvLabelDanger, tvPicMsgUnread,
          videoPatientAmount, videoPatientWaiting);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/img_catalog; an id unknown to the resources would make this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
