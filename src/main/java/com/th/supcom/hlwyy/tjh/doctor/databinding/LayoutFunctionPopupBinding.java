/*
 * Binds the layout_function_popup layout, a LinearLayout root, to its grid view and close image.
 * inflate creates the layout and calls bind, which finds both views by id and throws if either is
 * absent.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.MyGridView;

public final class LayoutFunctionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyGridView, so the view with id gv_pic_function in this layout must be a MyGridView
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MyGridView gvPicFunction;

  @NonNull
  public final ImageView ivDialogClose;

  private LayoutFunctionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gvPicFunction, @NonNull ImageView ivDialogClose) {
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
  public static LayoutFunctionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the popup's own root for bind. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_function_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Only two lookups. After a break, id holds whichever of gv_pic_function or iv_dialog_close
    // was not found, checked in that order.
    missingId: {
      id = R.id.gv_pic_function;
      MyGridView gvPicFunction = (MyGridView) rootView.findViewById(id);
      if (gvPicFunction == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      return new LayoutFunctionPopupBinding((LinearLayout) rootView, gvPicFunction, ivDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
