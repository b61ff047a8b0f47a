/*
 * Gives typed, non-null access to the activity_query_care_mode layout: a LinearLayout root holding
 * a MyGridView and a SmartRefreshLayout. Both inflate overloads end in bind, which looks up
 * myGridView and then refresh_page, and returns an instance only when both are present. Otherwise
 * it throws naming the first missing id.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.MyGridView;

public final class ActivityQueryCareModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView myGridView;

  @NonNull
  public final SmartRefreshLayout refreshPage;

  private ActivityQueryCareModeBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView myGridView, @NonNull SmartRefreshLayout refreshPage) {
    this.rootView = rootView;
    this.myGridView = myGridView;
    this.refreshPage = refreshPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryCareModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryCareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_query_care_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryCareModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.myGridView;
      MyGridView myGridView = rootView.findViewById(id);
      if (myGridView == null) {
        break missingId;
      }

      id = R.id.refresh_page;
      SmartRefreshLayout refreshPage = rootView.findViewById(id);
      if (refreshPage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityQueryCareModeBinding((LinearLayout) rootView, myGridView, refreshPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if myGridView is found but refresh_page is not, id still equals R.id.refresh_page
    // and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
