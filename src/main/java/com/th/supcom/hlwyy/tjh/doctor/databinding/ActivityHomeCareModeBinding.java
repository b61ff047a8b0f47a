/*
 * Maps the activity_home_care_mode layout to typed references for its RelativeLayout root, three
 * RadioButton tabs, their RadioGroup, a divider View and a NoScrollViewPager. It has no drawer,
 * and unlike the home layout binding it has a mine tab in place of a query tab. Callers inflate
 * through either inflate overload or bind a view directly. In both cases bind checks all six
 * children before the constructor runs.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.NoScrollViewPager;

public final class ActivityHomeCareModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton mineTab;

  @NonNull
  public final RadioButton recordTab;

  @NonNull
  public final RadioGroup tabs;

  @NonNull
  public final RadioButton todayTab;

  @NonNull
  public final View viewLine;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityHomeCareModeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton mineTab, @NonNull RadioButton recordTab, @NonNull RadioGroup tabs,
      @NonNull RadioButton todayTab, @NonNull View viewLine, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.mineTab = mineTab;
    this.recordTab = recordTab;
    this.tabs = tabs;
    this.todayTab = todayTab;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCareModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root, which bind needs, even when the caller
    // wants it attached.
    View root = inflater.inflate(R.layout.activity_home_care_mode, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCareModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run mine_tab, record_tab, tabs, today_tab, viewLine, viewPager; the first null
    // breaks out with id naming that view.
    missingId: {
      id = R.id.mine_tab;
      RadioButton mineTab = rootView.findViewById(id);
      if (mineTab == null) {
        break missingId;
      }

      id = R.id.record_tab;
      RadioButton recordTab = rootView.findViewById(id);
      if (recordTab == null) {
        break missingId;
      }

      id = R.id.tabs;
      RadioGroup tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.today_tab;
      RadioButton todayTab = rootView.findViewById(id);
      if (todayTab == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Any view type with this id satisfies the lookup, because it is held only as a View.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type throws ClassCastException.
      return new ActivityHomeCareModeBinding((RelativeLayout) rootView, mineTab, recordTab, tabs,
          todayTab, viewLine, viewPager);
    }
    // Reached only after a break, so id is the view that was not found. getResourceName makes it
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
