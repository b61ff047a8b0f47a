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
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout copyrightArea;

  @NonNull
  public final HorizontalProgressView hpvUpdateProgress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSplashBg;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final LinearLayout updateProgressArea;

  /**
   * Private, so only bind, after all eight lookups have succeeded, can create an instance.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout copyrightArea, @NonNull HorizontalProgressView hpvUpdateProgress,
      @NonNull ImageView imageView, @NonNull ImageView ivSplashBg, @NonNull TextView tvAppName,
      @NonNull TextView tvUpdateProgress, @NonNull TextView tvVersionName,
      @NonNull LinearLayout updateProgressArea) {
    this.rootView = rootView;
    this.copyrightArea = copyrightArea;
    this.hpvUpdateProgress = hpvUpdateProgress;
    this.imageView = imageView;
    this.ivSplashBg = ivSplashBg;
    this.tvAppName = tvAppName;
    this.tvUpdateProgress = tvUpdateProgress;
    this.tvVersionName = tvVersionName;
    this.updateProgressArea = updateProgressArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than the parent; the
    // parent, if given, only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Attaching by hand needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the missing view's ID, which
    // skips the constructor and leads to the error path.
    missingId: {
      id = R.id.copyright_area;
      LinearLayout copyrightArea = (LinearLayout) rootView.findViewById(id);
      if (copyrightArea == null) {
        break missingId;
      }

      id = R.id.hpv_update_progress;
      // The progress bar is cast to the library's HorizontalProgressView, so a different view type
      // under this ID fails with a ClassCastException instead of returning null.
      HorizontalProgressView hpvUpdateProgress = (HorizontalProgressView) rootView.findViewById(id);
      if (hpvUpdateProgress == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_splash_bg;
      ImageView ivSplashBg = (ImageView) rootView.findViewById(id);
      if (ivSplashBg == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_update_progress;
      TextView tvUpdateProgress = (TextView) rootView.findViewById(id);
      if (tvUpdateProgress == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = (TextView) rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.update_progress_area;
      LinearLayout updateProgressArea = (LinearLayout) rootView.findViewById(id);
      if (updateProgressArea == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ActivitySplashBinding((RelativeLayout) rootView, copyrightArea, hpvUpdateProgress,
          imageView, ivSplashBg, tvAppName, tvUpdateProgress, tvVersionName, updateProgressArea);
    }
    // Turns the integer ID into a package:id/name string; for example, a missing tv_version_name
    // gives a message ending in id/tv_version_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
