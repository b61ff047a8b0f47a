/*
 * Wraps the item_pic_source layout, whose ConstraintLayout root holds twenty named children: text
 * views, image views and the nested layouts that group them. inflate builds the view tree and
 * passes it to bind. bind resolves every child by id and returns a wrapper only when all twenty
 * are found, so each public field of a built instance is non-null. The first missing child ends
 * the lookup at once with a NullPointerException naming that id, and the later ids are not
 * checked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemPicSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callTimes;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgPatientAvatar;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ConstraintLayout layoutExpandInfo;

  @NonNull
  public final LinearLayout layoutMsgBox;

  @NonNull
  public final RelativeLayout layoutMsgIcon;

  @NonNull
  public final LinearLayout layoutPatientInfo;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutViewTextSummary;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textDescTitle;

  @NonNull
  public final TextView textPatientCardno;

  @NonNull
  public final TextView textPatientInfo;

  @NonNull
  public final TextView textRegisterTime;

  @NonNull
  public final TextView textRegisterTimeTitle;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvPicMsgUnread;

  @NonNull
  public final TextView visitStatus;

  /**
   * Only bind calls this, after every lookup has passed; parameters follow the field order, which
   * matches the alphabetical order of the ids.
   */
  private ItemPicSourceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callTimes,
      @NonNull ImageView imgExpand, @NonNull ImageView imgPatientAvatar, @NonNull ImageView ivMsg,
      @NonNull ImageView ivOrder, @NonNull ConstraintLayout layoutExpandInfo,
      @NonNull LinearLayout layoutMsgBox, @NonNull RelativeLayout layoutMsgIcon,
      @NonNull LinearLayout layoutPatientInfo, @NonNull LinearLayout layoutStatus,
      @NonNull LinearLayout layoutViewTextSummary, @NonNull TextView textDesc,
      @NonNull TextView textDescTitle, @NonNull TextView textPatientCardno,
      @NonNull TextView textPatientInfo, @NonNull TextView textRegisterTime,
      @NonNull TextView textRegisterTimeTitle, @NonNull TextView tvMsgContent,
      @NonNull TextView tvPicMsgUnread, @NonNull TextView visitStatus) {
    this.rootView = rootView;
    this.callTimes = callTimes;
    this.imgExpand = imgExpand;
    this.imgPatientAvatar = imgPatientAvatar;
    this.ivMsg = ivMsg;
    this.ivOrder = ivOrder;
    this.layoutExpandInfo = layoutExpandInfo;
    this.layoutMsgBox = layoutMsgBox;
    this.layoutMsgIcon = layoutMsgIcon;
    this.layoutPatientInfo = layoutPatientInfo;
    this.layoutStatus = layoutStatus;
    this.layoutViewTextSummary = layoutViewTextSummary;
    this.textDesc = textDesc;
    this.textDescTitle = textDescTitle;
    this.textPatientCardno = textPatientCardno;
    this.textPatientInfo = textPatientInfo;
    this.textRegisterTime = textRegisterTime;
    this.textRegisterTimeTitle = textRegisterTimeTitle;
    this.tvMsgContent = tvMsgContent;
    this.tvPicMsgUnread = tvPicMsgUnread;
    this.visitStatus = visitStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and its layout attributes have no parent to
    // build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent, and the addView below attaches it once; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_pic_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicSourceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Lookups run in alphabetical order of id, and each one sets id before searching, so a break
    // always reports the first absent view; if call_times and visit_status were both missing, the
    // message would name call_times.
    missingId: {
      id = R.id.call_times;
      // findViewById is generic, so the result is cast to the declared type on assignment; a child
      // with this id but another class throws ClassCastException here instead of breaking.
      TextView callTimes = rootView.findViewById(id);
      if (callTimes == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.img_patient_avatar;
      // The search covers rootView and every descendant, so views inside the nested layouts are
      // found the same way as direct children.
      ImageView imgPatientAvatar = rootView.findViewById(id);
      if (imgPatientAvatar == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.layout_expand_info;
      // layoutExpandInfo is a second ConstraintLayout nested inside the root, and the subtree
      // search reaches it at any depth.
      ConstraintLayout layoutExpandInfo = rootView.findViewById(id);
      if (layoutExpandInfo == null) {
        break missingId;
      }

      id = R.id.layout_msg_box;
      LinearLayout layoutMsgBox = rootView.findViewById(id);
      if (layoutMsgBox == null) {
        break missingId;
      }

      id = R.id.layout_msg_icon;
      // The only RelativeLayout in the set; the class used in the layout must match for the cast
      // to pass.
      RelativeLayout layoutMsgIcon = rootView.findViewById(id);
      if (layoutMsgIcon == null) {
        break missingId;
      }

      id = R.id.layout_patient_info;
      LinearLayout layoutPatientInfo = rootView.findViewById(id);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_view_text_summary;
      LinearLayout layoutViewTextSummary = rootView.findViewById(id);
      if (layoutViewTextSummary == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_desc_title;
      TextView textDescTitle = rootView.findViewById(id);
      if (textDescTitle == null) {
        break missingId;
      }

      id = R.id.text_patient_cardno;
      TextView textPatientCardno = rootView.findViewById(id);
      if (textPatientCardno == null) {
        break missingId;
      }

      id = R.id.text_patient_info;
      TextView textPatientInfo = rootView.findViewById(id);
      if (textPatientInfo == null) {
        break missingId;
      }

      id = R.id.text_register_time;
      TextView textRegisterTime = rootView.findViewById(id);
      if (textRegisterTime == null) {
        break missingId;
      }

      id = R.id.text_register_time_title;
      TextView textRegisterTimeTitle = rootView.findViewById(id);
      if (textRegisterTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_pic_msg_unread;
      // tvPicMsgUnread and tvMsgContent are both required, like every other lookup here; neither
      // may be left out of the layout.
      TextView tvPicMsgUnread = rootView.findViewById(id);
      if (tvPicMsgUnread == null) {
        break missingId;
      }

      id = R.id.visit_status;
      // This is the last lookup; passing it means all twenty views exist.
      TextView visitStatus = rootView.findViewById(id);
      if (visitStatus == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so any other root class throws
      // ClassCastException even after every child was found.
      return new ItemPicSourceBinding((ConstraintLayout) rootView, callTimes, imgExpand,
          imgPatientAvatar, ivMsg, ivOrder, layoutExpandInfo, layoutMsgBox, layoutMsgIcon,
          layoutPatientInfo, layoutStatus, layoutViewTextSummary, textDesc, textDescTitle,
          textPatientCardno, textPatientInfo, textRegisterTime, textRegisterTimeTitle, tvMsgContent,
          tvPicMsgUnread, visitStatus);
    }
    // Only reached through a break, with id still holding the failing lookup; getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
