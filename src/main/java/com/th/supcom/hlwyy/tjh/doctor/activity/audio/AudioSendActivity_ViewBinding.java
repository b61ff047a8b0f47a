/*
 * Binds AudioSendActivity's view fields by resource id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one searches any
 * given root. Each lookup requires the view to exist and have the stated type, and the quoted
 * field name labels the error when it does not.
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

public class AudioSendActivity_ViewBinding implements Unbinder {
    private AudioSendActivity target;

    public AudioSendActivity_ViewBinding(AudioSendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in field order, and each assignment here has a matching null in unbind.
     */
    public AudioSendActivity_ViewBinding(AudioSendActivity target, View source) {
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
        AudioSendActivity target = this.target;
        // A second unbind fails, since target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the guard above.
        this.target = null;

        // This drops the activity's references to the views; any later use of these fields sees
        // null.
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
