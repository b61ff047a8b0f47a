/*
 * Fills VideoActivity's two view fields by looking up their ids under a source view, and clears
 * them again in unbind. Each lookup goes through findRequiredViewAsType, which also checks the
 * found view against the field's type.
 */
package com.th.supcom.hlwyy.tjh.doctor.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  public VideoActivity_ViewBinding(VideoActivity target) {
    // When no source view is given, the activity window's decor view is the root searched for both
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.ivCloseVideo = Utils.findRequiredViewAsType(source, R.id.iv_close_video, "field 'ivCloseVideo'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // target is set to null after the first unbind, so a second call throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseVideo = null;
    target.videoView = null;
  }
}
