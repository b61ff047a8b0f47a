/*
 * Binds the activity_visit_record layout to typed fields for its search button, DropDownMenu,
 * search EditText, search container and department text. inflate loads the layout and hands the
 * root to bind. bind resolves all five views by id and builds the holder only when each one is
 * found.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.spinner.DropDownMenu;

public final class ActivityVisitRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final DropDownMenu ddmContent;

  @NonNull
  public final EditText etSearchRecord;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView textCurrentDept;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ActivityVisitRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearch, @NonNull DropDownMenu ddmContent,
      @NonNull EditText etSearchRecord, @NonNull LinearLayout layoutSearch,
      @NonNull TextView textCurrentDept) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ddmContent = ddmContent;
    this.etSearchRecord = etSearchRecord;
    this.layoutSearch = layoutSearch;
    this.textCurrentDept = textCurrentDept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's root itself, and parent only lends
    // layout params. The flag is applied by the addView below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_visit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so on a break id still names the view that was not
    // found, and views later in the order are never checked.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = (TextView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ddm_content;
      // A view that exists under this id but is not a DropDownMenu throws ClassCastException here,
      // not the missing-view exception.
      DropDownMenu ddmContent = (DropDownMenu) rootView.findViewById(id);
      if (ddmContent == null) {
        break missingId;
      }

      id = R.id.et_search_record;
      EditText etSearchRecord = (EditText) rootView.findViewById(id);
      if (etSearchRecord == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = (LinearLayout) rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.text_current_dept;
      TextView textCurrentDept = (TextView) rootView.findViewById(id);
      if (textCurrentDept == null) {
        break missingId;
      }

      return new ActivityVisitRecordBinding((ConstraintLayout) rootView, btnSearch, ddmContent,
          etSearchRecord, layoutSearch, textCurrentDept);
    }
    // Looks up the resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
