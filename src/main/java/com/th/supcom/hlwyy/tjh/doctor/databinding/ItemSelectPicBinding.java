/*
 * Wraps an inflated item_select_pic layout: a LinearLayout root with a picture ImageView and a
 * delete ImageView. inflate creates the tree, optionally attaches it, and passes the root to bind.
 * bind resolves iv and then ivDelete, throws at the first missing one, and otherwise builds the
 * binding once.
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

public final class ItemSelectPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  private ItemSelectPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets bind receive the row root instead of the parent; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPicBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a missing iv is reported ahead of a missing ivDelete.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ItemSelectPicBinding((LinearLayout) rootView, iv, ivDelete);
    }
    // id here is always R.id.iv or R.id.ivDelete, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
