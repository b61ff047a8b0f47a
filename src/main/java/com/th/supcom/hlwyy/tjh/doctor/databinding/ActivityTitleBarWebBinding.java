/*
 * Gives typed access to the root of the activity_title_bar_web layout, a RelativeLayout that is
 * exposed both through getRoot and as the rl field. bind searches for no child views: it checks
 * that the argument is not null and casts it, so the only failures are a null argument or a root
 * that is not a RelativeLayout.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

import java.util.Objects;

public final class ActivityTitleBarWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root view for both.
   */
  @NonNull
  public final RelativeLayout rl;

  private ActivityTitleBarWebBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleBarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleBarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root itself, which bind needs because it casts
    // that view directly.
    View root = inflater.inflate(R.layout.activity_title_bar_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleBarWebBinding bind(@NonNull View rootView) {
      // Throws a NullPointerException with the message rootView when given null.
      Objects.requireNonNull(rootView,"rootView");
      RelativeLayout rl = (RelativeLayout) rootView;

      // The root is passed twice, so getRoot and rl return the same view.
      return new ActivityTitleBarWebBinding((RelativeLayout) rootView,rl);
  }
}
