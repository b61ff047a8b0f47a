/*
 * Binds each view field of CareModeAudioSendActivity by looking up its id under a root view and
 * casting it to the field's type. ButterKnife fails with the quoted field description if a
 * required view is missing. unbind sets every bound field back to null.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

import pl.droidsonroids.gif.GifImageView;

public class CareModeAudioSendActivity_ViewBinding implements Unbinder {
  private CareModeAudioSendActivity target;

  public CareModeAudioSendActivity_ViewBinding(CareModeAudioSendActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView; onCreate
    // calls ButterKnife.bind only after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  public CareModeAudioSendActivity_ViewBinding(CareModeAudioSendActivity target, View source) {
    this.target = target;

    target.ivPageClose = Utils.findRequiredViewAsType(source, R.id.iv_page_close, "field 'ivPageClose'", ImageView.class);
    target.imgVoiceStatus = Utils.findRequiredViewAsType(source, R.id.img_voice_status, "field 'imgVoiceStatus'", GifImageView.class);
    target.layoutVoiceStatus = Utils.findRequiredViewAsType(source, R.id.layout_voice_status, "field 'layoutVoiceStatus'", ConstraintLayout.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvTriangle = Utils.findRequiredViewAsType(source, R.id.tv_triangle, "field 'tvTriangle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvActionTip = Utils.findRequiredViewAsType(source, R.id.tv_action_tip, "field 'tvActionTip'", TextView.class);
    target.bgBottom = Utils.findRequiredViewAsType(source, R.id.bg_bottom, "field 'bgBottom'", RelativeLayout.class);
    target.tvVoiceLength = Utils.findRequiredViewAsType(source, R.id.tv_voice_length, "field 'tvVoiceLength'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.layoutActionBtn = Utils.findRequiredViewAsType(source, R.id.layout_action_btn, "field 'layoutActionBtn'", RelativeLayout.class);
    target.tvVoiceBtn = Utils.findRequiredViewAsType(source, R.id.tv_voice_btn, "field 'tvVoiceBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    CareModeAudioSendActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so a later call fails at the check above.
    this.target = null;

    target.ivPageClose = null;
    target.imgVoiceStatus = null;
    target.layoutVoiceStatus = null;
    target.tvSecond = null;
    target.tvTriangle = null;
    target.tvCancel = null;
    target.tvSend = null;
    target.tvActionTip = null;
    target.bgBottom = null;
    target.tvVoiceLength = null;
    target.ivPlay = null;
    target.layoutActionBtn = null;
    target.tvVoiceBtn = null;
  }
}
