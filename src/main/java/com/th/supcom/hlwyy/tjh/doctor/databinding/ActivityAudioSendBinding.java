/*
 * Binds the fourteen views of the activity_audio_send layout to typed fields on a ConstraintLayout
 * root. Both inflate overloads inflate the layout detached, optionally add it to the parent, and
 * pass its root to bind. bind resolves each id in field order and returns the holder only when all
 * are found. Otherwise it throws a NullPointerException naming the first absent id.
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
 * ActivityAudioSendCareModeBinding declares the same fields with the same types; the two differ
 * only in the layout they inflate, yet they remain separate types that cannot stand in for each
 * other.
 */
public final class ActivityAudioSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bgBottom;

  /**
   * Typed as GifImageView from pl.droidsonroids.gif; bind fails with ClassCastException if a view
   * of any other class sits at img_voice_status.
   */
  @NonNull
  public final GifImageView imgVoiceStatus;

  @NonNull
  public final ImageView ivPageClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutActionBtn;

  /**
   * Typed separately from the root even though both are ConstraintLayout; the root stays private
   * and is reached only through getRoot.
   */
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

  @NonNull
  public final LinearLayout webContainer;

  private ActivityAudioSendBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAudioSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view equal to the layout root, which bind casts to
    // ConstraintLayout; with attach true, inflate would hand back the parent instead.
    View root = inflater.inflate(R.layout.activity_audio_send, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioSendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first failure. With bg_bottom and img_voice_status found but
    // iv_page_close absent, id is R.id.iv_page_close at the break, the remaining eleven ids are
    // not searched, and only iv_page_close is reported.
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

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here, after all fourteen lookups have succeeded.
      return new ActivityAudioSendBinding((ConstraintLayout) rootView, bgBottom, imgVoiceStatus,
          ivPageClose, ivPlay, layoutActionBtn, layoutVoiceStatus, tvActionTip, tvCancel, tvSecond,
          tvSend, tvTriangle, tvVoiceBtn, tvVoiceLength, webContainer);
    }
    // The numeric id is turned into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
