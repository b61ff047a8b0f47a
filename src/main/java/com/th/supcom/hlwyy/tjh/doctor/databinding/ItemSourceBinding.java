/*
 * Ties the views of the item_source layout to typed fields so callers can reach them without their
 * own lookups. inflate builds the view tree from the layout resource and hands it to bind, and
 * bind can also be called directly on a tree that already exists. bind looks up twenty-one child
 * views by id in a fixed order and builds the object only once every lookup has succeeded, so all
 * public fields are non-null for the life of an instance. A missing view stops the lookups at once
 * with a NullPointerException that names that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemSourceBinding implements ViewBinding {
  /**
   * The top-level view of the layout, reachable only through getRoot; the cast in bind fixes its
   * type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field refers to a view found by its own id under rootView; being final and
   * set once, it always points into the tree it was bound to.
   */
  @NonNull
  public final TextView callTimes;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgPatientAvatar;

  @NonNull
  public final ConstraintLayout layoutExpandInfo;

  @NonNull
  public final LinearLayout layoutFirstRow;

  @NonNull
  public final LinearLayout layoutFunctionBox;

  @NonNull
  public final LinearLayout layoutPatientInfo;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutViewTextSummary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textPatientCardno;

  @NonNull
  public final TextView textPatientInfo;

  @NonNull
  public final TextView textRegisterTime;

  @NonNull
  public final TextView textRegisterTimeTitle;

  @NonNull
  public final TextView textRegistryDept;

  @NonNull
  public final TextView textRegistryDeptTitle;

  @NonNull
  public final TextView textSourceType;

  @NonNull
  public final TextView textVisitTime;

  @NonNull
  public final TextView textVisitTimeTitle;

  @NonNull
  public final TextView textWaitingNo;

  @NonNull
  public final TextView visitStatus;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments unchecked
   * because bind has already rejected every null.
   */
  private ItemSourceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callTimes,
      @NonNull ImageView imgExpand, @NonNull ImageView imgPatientAvatar,
      @NonNull ConstraintLayout layoutExpandInfo, @NonNull LinearLayout layoutFirstRow,
      @NonNull LinearLayout layoutFunctionBox, @NonNull LinearLayout layoutPatientInfo,
      @NonNull LinearLayout layoutStatus, @NonNull LinearLayout layoutViewTextSummary,
      @NonNull RecyclerView recyclerView, @NonNull TextView textPatientCardno,
      @NonNull TextView textPatientInfo, @NonNull TextView textRegisterTime,
      @NonNull TextView textRegisterTimeTitle, @NonNull TextView textRegistryDept,
      @NonNull TextView textRegistryDeptTitle, @NonNull TextView textSourceType,
      @NonNull TextView textVisitTime, @NonNull TextView textVisitTimeTitle,
      @NonNull TextView textWaitingNo, @NonNull TextView visitStatus) {
    this.rootView = rootView;
    this.callTimes = callTimes;
    this.imgExpand = imgExpand;
    this.imgPatientAvatar = imgPatientAvatar;
    this.layoutExpandInfo = layoutExpandInfo;
    this.layoutFirstRow = layoutFirstRow;
    this.layoutFunctionBox = layoutFunctionBox;
    this.layoutPatientInfo = layoutPatientInfo;
    this.layoutStatus = layoutStatus;
    this.layoutViewTextSummary = layoutViewTextSummary;
    this.recyclerView = recyclerView;
    this.textPatientCardno = textPatientCardno;
    this.textPatientInfo = textPatientInfo;
    this.textRegisterTime = textRegisterTime;
    this.textRegisterTimeTitle = textRegisterTimeTitle;
    this.textRegistryDept = textRegistryDept;
    this.textRegistryDeptTitle = textRegistryDeptTitle;
    this.textSourceType = textSourceType;
    this.textVisitTime = textVisitTime;
    this.textVisitTimeTitle = textVisitTimeTitle;
    this.textWaitingNo = textWaitingNo;
    this.visitStatus = visitStatus;
  }

  /**
   * Returns the view given to bind, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * parameters from a parent and is not added anywhere.
   */
  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the parent only supplies layout parameters
    // and the inflater returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_source, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so any tree holding the expected ids
   * works. Lookups stop at the first failure, so when several ids are absent only the earliest in
   * this order is reported.
   */
  @NonNull
  public static ItemSourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the id just searched
      // for.
      id = R.id.call_times;
      TextView callTimes = rootView.findViewById(id);
      if (callTimes == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.img_patient_avatar;
      ImageView imgPatientAvatar = rootView.findViewById(id);
      if (imgPatientAvatar == null) {
        break missingId;
      }

      id = R.id.layout_expand_info;
      ConstraintLayout layoutExpandInfo = rootView.findViewById(id);
      if (layoutExpandInfo == null) {
        break missingId;
      }

      id = R.id.layout_first_row;
      LinearLayout layoutFirstRow = rootView.findViewById(id);
      if (layoutFirstRow == null) {
        break missingId;
      }

      id = R.id.layout_function_box;
      LinearLayout layoutFunctionBox = rootView.findViewById(id);
      if (layoutFunctionBox == null) {
        break missingId;
      }

      id = R.id.layout_patient_info;
      LinearLayout layoutPatientInfo = rootView.findViewById(id);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_view_text_summary;
      LinearLayout layoutViewTextSummary = rootView.findViewById(id);
      if (layoutViewTextSummary == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_patient_cardno;
      TextView textPatientCardno = rootView.findViewById(id);
      if (textPatientCardno == null) {
        break missingId;
      }

      id = R.id.text_patient_info;
      TextView textPatientInfo = rootView.findViewById(id);
      if (textPatientInfo == null) {
        break missingId;
      }

      id = R.id.text_register_time;
      TextView textRegisterTime = rootView.findViewById(id);
      if (textRegisterTime == null) {
        break missingId;
      }

      id = R.id.text_register_time_title;
      TextView textRegisterTimeTitle = rootView.findViewById(id);
      if (textRegisterTimeTitle == null) {
        break missingId;
      }

      id = R.id.textRegistryDept;
      TextView textRegistryDept = rootView.findViewById(id);
      if (textRegistryDept == null) {
        break missingId;
      }

      id = R.id.textRegistryDeptTitle;
      TextView textRegistryDeptTitle = rootView.findViewById(id);
      if (textRegistryDeptTitle == null) {
        break missingId;
      }

      id = R.id.text_source_type;
      TextView textSourceType = rootView.findViewById(id);
      if (textSourceType == null) {
        break missingId;
      }

      id = R.id.text_visit_time;
      TextView textVisitTime = rootView.findViewById(id);
      if (textVisitTime == null) {
        break missingId;
      }

      id = R.id.text_visit_time_title;
      TextView textVisitTimeTitle = rootView.findViewById(id);
      if (textVisitTimeTitle == null) {
        break missingId;
      }

      id = R.id.text_waiting_no;
      TextView textWaitingNo = rootView.findViewById(id);
      if (textWaitingNo == null) {
        break missingId;
      }

      id = R.id.visit_status;
      TextView visitStatus = rootView.findViewById(id);
      if (visitStatus == null) {
        break missingId;
      }

      // Reached only when all lookups returned views; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemSourceBinding((ConstraintLayout) rootView, callTimes, imgExpand,
          imgPatientAvatar, layoutExpandInfo, layoutFirstRow, layoutFunctionBox, layoutPatientInfo,
          layoutStatus, layoutViewTextSummary, recyclerView, textPatientCardno, textPatientInfo,
          textRegisterTime, textRegisterTimeTitle, textRegistryDept, textRegistryDeptTitle,
          textSourceType, textVisitTime, textVisitTimeTitle, textWaitingNo, visitStatus);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing call_times
    // view gives a message ending in id/call_times.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers need no try block, and a layout lacking a required id
    // fails on its first bind rather than when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
