/*
 * Binds the layout_pic_visit_popup layout, a LinearLayout root, to a GridView and a close
 * ImageView. It uses the same inflate-then-bind path and missing-view check as the other bindings.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class LayoutPicVisitPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain GridView, so any GridView or subclass with id gv_pic_function passes the cast
   * in bind.
   */
  @NonNull
  public final GridView gvPicFunction;

  @NonNull
  public final ImageView ivDialogClose;

  private LayoutPicVisitPopupBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvPicFunction, @NonNull ImageView ivDialogClose) {
    this.rootView = rootView;
    this.gvPicFunction = gvPicFunction;
    this.ivDialogClose = ivDialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicVisitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicVisitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.layout_pic_visit_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicVisitPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // gv_pic_function is checked before iv_dialog_close, so if both are missing the exception
    // names gv_pic_function.
    missingId: {
      id = R.id.gv_pic_function;
      GridView gvPicFunction = (GridView) rootView.findViewById(id);
      if (gvPicFunction == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      return new LayoutPicVisitPopupBinding((LinearLayout) rootView, gvPicFunction, ivDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
