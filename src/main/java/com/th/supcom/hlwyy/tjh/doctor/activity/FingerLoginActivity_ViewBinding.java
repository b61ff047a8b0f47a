/*
 * Connects the five view fields of FingerLoginActivity, the avatar, greeting, fingerprint image,
 * tip and switch button, to their layout ids, and clears all of them on unbind. The one-argument
 * constructor searches the activity window's decor view. unbind may run only once.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class FingerLoginActivity_ViewBinding implements Unbinder {
  private FingerLoginActivity target;

  public FingerLoginActivity_ViewBinding(FingerLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FingerLoginActivity_ViewBinding(FingerLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, and the error message
    // names the field that failed.
    target.imgCustomAvatar = Utils.findRequiredViewAsType(source, R.id.img_custom_avatar, "field 'imgCustomAvatar'", RadiusImageView.class);
    target.textHello = Utils.findRequiredViewAsType(source, R.id.text_hello, "field 'textHello'", TextView.class);
    target.imgFinger = Utils.findRequiredViewAsType(source, R.id.img_finger, "field 'imgFinger'", ImageView.class);
    target.textFingerTip = Utils.findRequiredViewAsType(source, R.id.text_finger_tip, "field 'textFingerTip'", TextView.class);
    target.textBtnChangeLogin = Utils.findRequiredViewAsType(source, R.id.text_btn_change_login, "field 'textBtnChangeLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    FingerLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the check above instead of
    // clearing the fields again.
    this.target = null;

    // After this, the activity's view fields are null.
    target.imgCustomAvatar = null;
    target.textHello = null;
    target.imgFinger = null;
    target.textFingerTip = null;
    target.textBtnChangeLogin = null;
  }
}
