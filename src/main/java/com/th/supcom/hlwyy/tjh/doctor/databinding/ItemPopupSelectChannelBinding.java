/*
 * Wraps an inflated item_popup_select_channel layout: a ConstraintLayout root with a selection
 * image and a channel-name text view. inflate builds and optionally attaches the tree, then bind
 * resolves both children and constructs the binding. If either view is absent, bind throws with
 * that view's resource name and returns nothing.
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

public final class ItemPopupSelectChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvChannelName;

  private ItemPopupSelectChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatTextView tvChannelName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root; when attachToParent is true, parent must
    // not be null or addView cannot be called.
    View root = inflater.inflate(R.layout.item_popup_select_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSelectChannelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break reports iv_selected if both views are
    // missing, since it is checked first.
    missingId: {
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = (AppCompatImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      AppCompatTextView tvChannelName = (AppCompatTextView) rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemPopupSelectChannelBinding((ConstraintLayout) rootView, ivSelected,
          tvChannelName);
    }
    // getResourceName turns the int id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
