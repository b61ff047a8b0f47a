/*
 * Binds the fourteen views of activity_audio_send_care_mode to typed fields on a ConstraintLayout
 * root. It checks the same ids, with the same types and in the same order, as
 * ActivityAudioSendBinding, so a view tree that satisfies one bind also satisfies the other; only
 * the inflated layout differs. The inflate overloads feed the inflated root to bind. bind either
 * returns a holder whose fields are all non-null or throws a NullPointerException naming the first
 * id it could not find.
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

import pl.droidsonroids.gif.GifImageView;

/**
 * The fields are public and final, so callers read the views directly; each is assigned once in
 * the private constructor.
 */
public final class ActivityAudioSendCareModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bgBottom;

  /**
   * Typed as GifImageView from pl.droidsonroids.gif, so the layout must place that class, or a
   * subclass, at img_voice_status or bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView imgVoiceStatus;

  @NonNull
  public final ImageView ivPageClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutActionBtn;

  @NonNull
  public final ConstraintLayout layoutVoiceStatus;

  @NonNull
  public final TextView tvActionTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTriangle;

  @NonNull
  public final TextView tvVoiceBtn;

  @NonNull
  public final TextView tvVoiceLength;

  /**
   * bind only requires this to be a LinearLayout; none of its children are bound here.
   */
  @NonNull
  public final LinearLayout webContainer;

  private ActivityAudioSendCareModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bgBottom, @NonNull GifImageView imgVoiceStatus,
      @NonNull ImageView ivPageClose, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout layoutActionBtn, @NonNull ConstraintLayout layoutVoiceStatus,
      @NonNull TextView tvActionTip, @NonNull TextView tvCancel, @NonNull TextView tvSecond,
      @NonNull TextView tvSend, @NonNull TextView tvTriangle, @NonNull TextView tvVoiceBtn,
      @NonNull TextView tvVoiceLength, @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.imgVoiceStatus = imgVoiceStatus;
    this.ivPageClose = ivPageClose;
    this.ivPlay = ivPlay;
    this.layoutActionBtn = layoutActionBtn;
    this.layoutVoiceStatus = layoutVoiceStatus;
    this.tvActionTip = tvActionTip;
    this.tvCancel = tvCancel;
    this.tvSecond = tvSecond;
    this.tvSend = tvSend;
    this.tvTriangle = tvTriangle;
    this.tvVoiceBtn = tvVoiceBtn;
    this.tvVoiceLength = tvVoiceLength;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioSendCareModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not applied until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSendCareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while still returning the
    // layout root for bind to cast.
    View root = inflater.inflate(R.layout.activity_audio_send_care_mode, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioSendCareModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only the first absent view is reported. If everything through tv_send exists but tv_triangle
    // does not, id is R.id.tv_triangle at the break. tv_voice_btn, tv_voice_length and
    // web_container are never looked up, and the message names tv_triangle.
    missingId: {
      id = R.id.bg_bottom;
      RelativeLayout bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.img_voice_status;
      GifImageView imgVoiceStatus = rootView.findViewById(id);
      if (imgVoiceStatus == null) {
        break missingId;
      }

      id = R.id.iv_page_close;
      ImageView ivPageClose = rootView.findViewById(id);
      if (ivPageClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_action_btn;
      RelativeLayout layoutActionBtn = rootView.findViewById(id);
      if (layoutActionBtn == null) {
        break missingId;
      }

      id = R.id.layout_voice_status;
      ConstraintLayout layoutVoiceStatus = rootView.findViewById(id);
      if (layoutVoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_action_tip;
      TextView tvActionTip = rootView.findViewById(id);
      if (tvActionTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_triangle;
      TextView tvTriangle = rootView.findViewById(id);
      if (tvTriangle == null) {
        break missingId;
      }

      id = R.id.tv_voice_btn;
      TextView tvVoiceBtn = rootView.findViewById(id);
      if (tvVoiceBtn == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a precondition, separate from the id checks above.
      return new ActivityAudioSendCareModeBinding((ConstraintLayout) rootView, bgBottom,
          imgVoiceStatus, ivPageClose, ivPlay, layoutActionBtn, layoutVoiceStatus, tvActionTip,
          tvCancel, tvSecond, tvSend, tvTriangle, tvVoiceBtn, tvVoiceLength, webContainer);
    }
    // Looks up the resource name of the failing id so the thrown message is readable rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
