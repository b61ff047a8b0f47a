/*
 * Wraps the item_pic_number_source layout: a LinearLayoutCompat root with two AppCompatImageViews
 * and two TextViews, exposed as public final fields. inflate builds the tree and calls bind. bind
 * finds iv_pic, iv_quick, tv_name and tv_number in that order, and it returns a wrapper only if
 * all four exist, throwing a NullPointerException that names the first absent id otherwise.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemPicNumberSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatImageView ivQuick;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Reached only from bind once all four lookups succeed, so every argument is non-null.
   */
  private ItemPicNumberSourceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPic, @NonNull AppCompatImageView ivQuick,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivQuick = ivQuick;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicNumberSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicNumberSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without receiving the view; attaching is done by
    // addView below, which throws NullPointerException for a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_pic_number_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicNumberSourceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // id is updated before each search, so a break leaves it on the first missing view; if
    // iv_quick and tv_number are both absent, only iv_quick is reported.
    missingId: {
      id = R.id.iv_pic;
      // findViewById is generic, so a child with this id that is not an AppCompatImageView throws
      // ClassCastException here instead of breaking.
      AppCompatImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_quick;
      AppCompatImageView ivQuick = rootView.findViewById(id);
      if (ivQuick == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The search covers rootView and all its descendants, so tv_name may be nested at any depth.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // All four views are present here; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ItemPicNumberSourceBinding((LinearLayoutCompat) rootView, ivPic, ivQuick, tvName,
          tvNumber);
    }
    // Only reached through a break; getResourceName converts the failing id to package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
