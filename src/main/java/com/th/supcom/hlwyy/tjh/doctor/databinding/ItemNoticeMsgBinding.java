/*
 * Wraps the item_notice_msg layout: a LinearLayout root with one ImageView, one plain View and
 * four TextViews, each exposed as a public final field. inflate creates the layout and passes it
 * to bind. bind finds the six children in a fixed order and returns the wrapper only when all are
 * present, so no field of a built instance is null.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemNoticeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReadStatus;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemNoticeMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReadStatus,
      @NonNull View line, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvLookDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReadStatus = ivReadStatus;
    this.line = line;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLookDetail = tvLookDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the addView call below is the only attach, while the
    // parent still supplies layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeMsgBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // id always holds the lookup being tried, so a break reports the first missing view in the
    // order below. If tvContent is absent, id is R.id.tvContent even when later views are missing
    // too.
    missingId: {
      id = R.id.ivReadStatus;
      // findViewById is generic, so the result is cast to ImageView on assignment; a child with
      // this id but another class throws ClassCastException instead of breaking.
      ImageView ivReadStatus = rootView.findViewById(id);
      if (ivReadStatus == null) {
        break missingId;
      }

      id = R.id.line;
      // The search covers rootView and every descendant, so this divider view may sit at any
      // depth.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLookDetail;
      TextView tvLookDetail = rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ItemNoticeMsgBinding((LinearLayout) rootView, ivReadStatus, line, tvContent, tvDate,
          tvLookDetail, tvTitle);
    }
    // Reached only through a break; getResourceName renders the failing id as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
