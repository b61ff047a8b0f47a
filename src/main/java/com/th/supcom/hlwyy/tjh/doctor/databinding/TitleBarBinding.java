/*
 * Wraps the inflated title bar layout, exposing its back button, two action image buttons, left
 * container, left and right action texts, title text, and the root itself. Inflating always ends
 * in bind, which checks each child in a fixed order and stops at the first one missing, so only
 * that one is named in the error. The root layout is both the value of getRoot and the layoutTitle
 * field.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class TitleBarBinding implements ViewBinding {
  /**
   * Same object as layoutTitle; both are set from the root view in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnActionOne;

  @NonNull
  public final ImageButton btnActionTwo;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout layoutLeft;

  /**
   * Not looked up by ID: bind fills it with the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvLeftAction;

  @NonNull
  public final TextView tvRightAction;

  @NonNull
  public final TextView tvTitle;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnActionOne,
      @NonNull ImageButton btnActionTwo, @NonNull ImageButton btnBack,
      @NonNull ConstraintLayout layoutLeft, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView tvLeftAction, @NonNull TextView tvRightAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionOne = btnActionOne;
    this.btnActionTwo = btnActionTwo;
    this.btnBack = btnBack;
    this.layoutLeft = layoutLeft;
    this.layoutTitle = layoutTitle;
    this.tvLeftAction = tvLeftAction;
    this.tvRightAction = tvRightAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out and is reported by ID.
    int id;
    // Lookup order decides which ID the error names: if both btn_back and tv_title are missing,
    // only btn_back is reported, because the block exits at the first null.
    missingId: {
      id = R.id.btn_action_one;
      ImageButton btnActionOne = rootView.findViewById(id);
      if (btnActionOne == null) {
        break missingId;
      }

      id = R.id.btn_action_two;
      ImageButton btnActionTwo = rootView.findViewById(id);
      if (btnActionTwo == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_left;
      ConstraintLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException and the
      // later lookups never run.
      RelativeLayout layoutTitle = (RelativeLayout) rootView;

      id = R.id.tv_left_action;
      TextView tvLeftAction = rootView.findViewById(id);
      if (tvLeftAction == null) {
        break missingId;
      }

      id = R.id.tv_right_action;
      TextView tvRightAction = rootView.findViewById(id);
      if (tvRightAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, btnActionOne, btnActionTwo, btnBack,
          layoutLeft, layoutTitle, tvLeftAction, tvRightAction, tvTitle);
    }
    // id still holds the last ID tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
