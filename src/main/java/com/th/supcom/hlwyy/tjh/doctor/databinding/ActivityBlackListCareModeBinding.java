/*
 * Maps the activity_black_list_care_mode layout onto a holder of typed view references. The
 * inflate overloads build the tree and then hand its root to bind. bind looks up eight required
 * children in order: an EditText, an ImageButton, a RoundButton, a RecyclerView, a nested
 * RelativeLayout, a SmartRefreshLayout and two TextViews. After every lookup succeeds, bind builds
 * the holder through the private constructor. Any missing child aborts binding with a
 * NullPointerException that names the first absent id.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class ActivityBlackListCareModeBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to that class; getRoot hands back this same
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final RoundButton rbSearch;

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
   * Only bind calls this, and only once every argument has been found. The argument order must
   * match the call at the end of bind.
   */
  private ActivityBlackListCareModeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageButton ibClear, @NonNull RoundButton rbSearch,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvVisitWaySelect,
      @NonNull TextView tvVisitWayTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibClear = ibClear;
    this.rbSearch = rbSearch;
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
  public static ActivityBlackListCareModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListCareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params. Attaching, if
    // requested, is done by addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.activity_black_list_care_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListCareModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks to the throw after this block, and id still names that
    // view. With all eight found, control returns from inside the block. For example, a layout
    // without R.id.rbSearch gets past etSearch and ibClear and then fails on rbSearch.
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

      id = R.id.rbSearch;
      // findViewById's result is cast to RoundButton on assignment, so a view with this id but a
      // different class throws ClassCastException here instead of reaching the missing-id path.
      RoundButton rbSearch = rootView.findViewById(id);
      if (rbSearch == null) {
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

      // Fails with ClassCastException if the bound root is not a RelativeLayout, even after all
      // children were found.
      return new ActivityBlackListCareModeBinding((RelativeLayout) rootView, etSearch, ibClear,
          rbSearch, recyclerView, rlSearch, smartRefreshLayout, tvVisitWaySelect, tvVisitWayTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
