/*
 * Gives typed, non-null access to the activity_set_time layout: a ConstraintLayout root with a
 * confirm TextView, start and end RelativeLayout rows, and a TextView for each time. Both inflate
 * overloads end in bind, which resolves the five ids in a fixed order. It builds the binding only
 * when all of them are found, so code holding an instance can use every field directly; a missing
 * view makes bind throw with that view's id.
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

public final class ActivitySetTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, so the view under btn_confirm must be a TextView or a subclass of it, or the
   * lookup in bind throws ClassCastException.
   */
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

  private ActivitySetTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RelativeLayout layoutEndTime, @NonNull RelativeLayout layoutStartTime,
      @NonNull TextView textEndTime, @NonNull TextView textStartTime) {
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
  public static ActivitySetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView below attaches instead, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break carries the failing id to the throw after the
    // block.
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

      // Reached only after all five lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivitySetTimeBinding((ConstraintLayout) rootView, btnConfirm, layoutEndTime,
          layoutStartTime, textEndTime, textStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if layout_start_time is missing, btn_confirm and layout_end_time were found, id is
    // R.id.layout_start_time, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
