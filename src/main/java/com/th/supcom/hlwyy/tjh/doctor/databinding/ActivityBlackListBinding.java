/*
 * Turns the activity_black_list layout into a holder of typed view references. The inflate methods
 * build the view tree and then hand its root to bind. bind looks up seven required children by id:
 * an EditText, an ImageButton, a RecyclerView, a nested RelativeLayout, a SmartRefreshLayout and
 * two TextViews. It then builds the holder through the private constructor. A caller gets either a
 * binding with every field set or a NullPointerException naming the first id that was not found.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityBlackListBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it so the caller can place the whole layout in one
   * step.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvVisitWaySelect;

  @NonNull
  public final TextView tvVisitWayTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityBlackListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageButton ibClear, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSearch, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvVisitWaySelect, @NonNull TextView tvVisitWayTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibClear = ibClear;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvVisitWaySelect = tvVisitWaySelect;
    this.tvVisitWayTitle = tvVisitWayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attaching happens
    // explicitly below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed; reaching the return means all seven views were found. Lookups
    // run in field order, so a layout lacking both R.id.ibClear and R.id.tvVisitWayTitle is
    // reported as lacking ibClear.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibClear;
      ImageButton ibClear = rootView.findViewById(id);
      if (ibClear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvVisitWaySelect;
      TextView tvVisitWaySelect = rootView.findViewById(id);
      if (tvVisitWaySelect == null) {
        break missingId;
      }

      id = R.id.tvVisitWayTitle;
      TextView tvVisitWayTitle = rootView.findViewById(id);
      if (tvVisitWayTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; a root of another class passes
      // every lookup and then throws ClassCastException here.
      return new ActivityBlackListBinding((RelativeLayout) rootView, etSearch, ibClear,
          recyclerView, rlSearch, smartRefreshLayout, tvVisitWaySelect, tvVisitWayTitle);
    }
    // Converts the numeric id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
