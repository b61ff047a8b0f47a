/*
 * Maps the activity_home layout to typed references for a DrawerLayout root. The root holds a
 * nested binding for the included drawerLayout view, a left drawer container, a RadioGroup with
 * three RadioButton tabs, a divider view and a NoScrollViewPager. inflate feeds its inflated root
 * into bind. bind first finds the included view and passes it to LayoutMainDrawerBinding.bind,
 * then looks up the remaining children, and throws at the first missing one.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.NoScrollViewPager;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LayoutMainDrawerBinding drawerLayout;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final LinearLayout leftDrawerContainer;

  @NonNull
  public final RadioButton queryTab;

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

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutMainDrawerBinding drawerLayout, @NonNull DrawerLayout layoutDrawer,
      @NonNull LinearLayout leftDrawerContainer, @NonNull RadioButton queryTab,
      @NonNull RadioButton recordTab, @NonNull RadioGroup tabs, @NonNull RadioButton todayTab,
      @NonNull View viewLine, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutDrawer = layoutDrawer;
    this.leftDrawerContainer = leftDrawerContainer;
    this.queryTab = queryTab;
    this.recordTab = recordTab;
    this.tabs = tabs;
    this.todayTab = todayTab;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the DrawerLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every failed lookup leaves id set to the view that was not found and jumps past the return
    // to the exception.
    missingId: {
      id = R.id.drawerLayout;
      View drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }
      // Runs only after the included view is found, so the nested bind is never given null.
      LayoutMainDrawerBinding binding_drawerLayout = LayoutMainDrawerBinding.bind(drawerLayout);

      // No lookup and no null check are needed here. The root itself serves as layoutDrawer, and
      // the cast fails with ClassCastException if the root is not a DrawerLayout.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.left_drawer_container;
      LinearLayout leftDrawerContainer = rootView.findViewById(id);
      if (leftDrawerContainer == null) {
        break missingId;
      }

      id = R.id.query_tab;
      RadioButton queryTab = rootView.findViewById(id);
      if (queryTab == null) {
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

      // viewLine is kept as a plain View, so any view type with this id passes the lookup.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Gets the same root twice, once as rootView and once as layoutDrawer.
      return new ActivityHomeBinding((DrawerLayout) rootView, binding_drawerLayout, layoutDrawer,
          leftDrawerContainer, queryTab, recordTab, tabs, todayTab, viewLine, viewPager);
    }
    // Converts the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
