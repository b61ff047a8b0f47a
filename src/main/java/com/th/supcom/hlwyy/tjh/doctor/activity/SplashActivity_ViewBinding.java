/*
 * Binds SplashActivity's fields to views looked up by id in the given root, attaches a click
 * listener on imageView that calls testClick, and undoes both in unbind. The one-argument
 * constructor uses the activity window's decor view as that root.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view7f0901cb;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivSplashBg = Utils.findRequiredViewAsType(source, R.id.iv_splash_bg, "field 'ivSplashBg'", ImageView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.hpv_update_progress, "field 'progressView'", HorizontalProgressView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_update_progress, "field 'tvProgress'", TextView.class);
    target.updateProgressArea = Utils.findRequiredView(source, R.id.update_progress_area, "field 'updateProgressArea'");
    view = Utils.findRequiredView(source, R.id.imageView, "method 'testClick'");
    view7f0901cb = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testClick();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // unbind works only once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplashBg = null;
    target.tvVersionName = null;
    target.progressView = null;
    target.tvProgress = null;
    target.updateProgressArea = null;

    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
  }
}
