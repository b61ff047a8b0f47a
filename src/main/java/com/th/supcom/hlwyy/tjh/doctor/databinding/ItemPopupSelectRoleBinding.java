/*
 * Wraps an inflated item_popup_select_role layout: a ConstraintLayout root holding a selection
 * image and an item-name text view. inflate creates the tree and passes it to bind, which resolves
 * both views and builds the binding once. It has the same shape as the channel popup row, but it
 * binds tv_item_name instead of tv_channel_name.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemPopupSelectRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemPopupSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, so placing it in a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets bind receive the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_popup_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSelectRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The iv_selected id is also used by another popup layout, but the lookup only searches this
      // rootView's tree, so the two cannot be confused.
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = (AppCompatImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = (AppCompatTextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException if the layout
      // changes type.
      return new ItemPopupSelectRoleBinding((ConstraintLayout) rootView, ivSelected, tvItemName);
    }
    // Reached only after a failed lookup; id names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
