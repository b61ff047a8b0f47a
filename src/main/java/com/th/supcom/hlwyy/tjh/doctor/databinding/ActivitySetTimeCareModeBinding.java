/*
 * Gives typed, non-null access to the activity_set_time_care_mode layout: under a ConstraintLayout
 * root, a confirm TextView, start and end RelativeLayout rows, and their time TextViews. Both
 * inflate overloads end in bind, which builds an instance only when every id resolves. Otherwise
 * it throws naming the first id that came back null.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivitySetTimeCareModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout layoutEndTime;

  @NonNull
  public final RelativeLayout layoutStartTime;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textStartTime;

  private ActivitySetTimeCareModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull RelativeLayout layoutEndTime,
      @NonNull RelativeLayout layoutStartTime, @NonNull TextView textEndTime,
      @NonNull TextView textStartTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutEndTime = layoutEndTime;
    this.layoutStartTime = layoutStartTime;
    this.textEndTime = textEndTime;
    this.textStartTime = textStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetTimeCareModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached and has no parent layout params, so the caller
    // attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTimeCareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done by addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_time_care_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetTimeCareModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run btn_confirm, layout_end_time, layout_start_time, text_end_time, text_start_time
    // in that order; id is updated before each one, so a break hands the failing id to the throw.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_end_time;
      RelativeLayout layoutEndTime = rootView.findViewById(id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.layout_start_time;
      RelativeLayout layoutStartTime = rootView.findViewById(id);
      if (layoutStartTime == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = rootView.findViewById(id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = rootView.findViewById(id);
      if (textStartTime == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivitySetTimeCareModeBinding((ConstraintLayout) rootView, btnConfirm,
          layoutEndTime, layoutStartTime, textEndTime, textStartTime);
    }
    // Example: if text_end_time is missing, the first three lookups have succeeded, id is
    // R.id.text_end_time, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
