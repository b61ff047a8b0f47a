/*
 * Binds the popup_dept_list layout, whose root is a LinearLayout. Besides the root, it holds a
 * back ImageButton, a plain ListView, a ConstraintHeightListView and three TextViews. The inflate
 * overloads build the tree and pass it to bind. bind checks six child ids in order, and
 * layoutPopupDept is taken as the root itself rather than looked up. The binding is constructed
 * only when every check passes.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.lib.ui.ConstraintHeightListView;
import com.th.supcom.hlwyy.tjh.doctor.R;

public final class PopupDeptListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * This refers to the same object as rootView and getRoot, because bind assigns the cast root
   * here rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout layoutPopupDept;

  @NonNull
  public final ListView popupHistoryListDept;

  @NonNull
  public final ConstraintHeightListView popupListDept;

  @NonNull
  public final TextView tvRecentUse;

  @NonNull
  public final TextView tvSelectDept;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and called only from bind. layoutPopupDept and rootView receive the
   * same view.
   */
  private PopupDeptListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout layoutPopupDept, @NonNull ListView popupHistoryListDept,
      @NonNull ConstraintHeightListView popupListDept, @NonNull TextView tvRecentUse,
      @NonNull TextView tvSelectDept, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutPopupDept = layoutPopupDept;
    this.popupHistoryListDept = popupHistoryListDept;
    this.popupListDept = popupListDept;
    this.tvRecentUse = tvRecentUse;
    this.tvSelectDept = tvSelectDept;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns a detached root with no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is added by hand in the next step,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_dept_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeptListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // No null check is needed here, because this is the root view itself. The cast throws
      // ClassCastException if the root is not a LinearLayout, even though btn_back was already
      // found.
      LinearLayout layoutPopupDept = (LinearLayout) rootView;

      // The remaining lookups mix snake-case ids (popup_history_list_dept, popup_list_dept,
      // tv_title) with camel-case ones (tvRecentUse, tvSelectDept). Each must match its layout
      // exactly.
      id = R.id.popup_history_list_dept;
      ListView popupHistoryListDept = rootView.findViewById(id);
      if (popupHistoryListDept == null) {
        break missingId;
      }

      id = R.id.popup_list_dept;
      ConstraintHeightListView popupListDept = rootView.findViewById(id);
      if (popupListDept == null) {
        break missingId;
      }

      id = R.id.tvRecentUse;
      TextView tvRecentUse = rootView.findViewById(id);
      if (tvRecentUse == null) {
        break missingId;
      }

      id = R.id.tvSelectDept;
      TextView tvSelectDept = rootView.findViewById(id);
      if (tvSelectDept == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is passed twice, as rootView and as
      // layoutPopupDept.
      return new PopupDeptListBinding((LinearLayout) rootView, btnBack, layoutPopupDept,
          popupHistoryListDept, popupListDept, tvRecentUse, tvSelectDept, tvTitle);
    }
    // id holds the failed lookup, never the root. For example, a tree lacking tvRecentUse reports
    // tvRecentUse, because the list views before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
