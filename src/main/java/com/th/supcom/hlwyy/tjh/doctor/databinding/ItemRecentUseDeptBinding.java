/*
 * Wraps an inflated item_recent_use_dept layout: a LinearLayout root with a department text view
 * and a time text view. inflate builds and optionally attaches the tree, and always passes the
 * root to bind. bind resolves both views by id, fails with the first missing id's resource name,
 * and otherwise returns a binding whose fields never change.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemRecentUseDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRecentUseDept;

  @NonNull
  public final TextView itemRecentUseTime;

  private ItemRecentUseDeptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRecentUseDept, @NonNull TextView itemRecentUseTime) {
    this.rootView = rootView;
    this.itemRecentUseDept = itemRecentUseDept;
    this.itemRecentUseTime = itemRecentUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentUseDeptBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentUseDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind; attaching afterwards with
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_use_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentUseDeptBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the most recent lookup; if item_recent_use_dept is found but item_recent_use_time
    // is not, the message names item_recent_use_time.
    missingId: {
      id = R.id.item_recent_use_dept;
      TextView itemRecentUseDept = (TextView) rootView.findViewById(id);
      if (itemRecentUseDept == null) {
        break missingId;
      }

      id = R.id.item_recent_use_time;
      TextView itemRecentUseTime = (TextView) rootView.findViewById(id);
      if (itemRecentUseTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemRecentUseDeptBinding((LinearLayout) rootView, itemRecentUseDept,
          itemRecentUseTime);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
