/*
 * Ties the views of the item_source_visiting layout to typed fields, with a LinearLayout as root.
 * inflate builds the tree and passes it to bind, and bind can also be called directly on an
 * existing tree. bind finds seventeen child views by id in a fixed order and builds the object
 * only after every lookup has succeeded, so no public field is ever null. This set lacks the
 * call_times, img_expand, layout_expand_info and layout_first_row views, and it reads its status
 * text from text_visit_status instead of visit_status.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ItemSourceVisitingBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayout by the cast in bind and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once from bind's lookups, so it stays tied to the tree
   * this binding was built from.
   */
  @NonNull
  public final ImageView imgPatientAvatar;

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
  public final TextView textVisitStatus;

  @NonNull
  public final TextView textVisitTime;

  @NonNull
  public final TextView textVisitTimeTitle;

  @NonNull
  public final TextView textWaitingNo;

  /**
   * Private, so bind is the only way to build an instance; no argument is checked here because
   * bind has already rejected nulls.
   */
  private ItemSourceVisitingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPatientAvatar, @NonNull LinearLayout layoutFunctionBox,
      @NonNull LinearLayout layoutPatientInfo, @NonNull LinearLayout layoutStatus,
      @NonNull LinearLayout layoutViewTextSummary, @NonNull RecyclerView recyclerView,
      @NonNull TextView textPatientCardno, @NonNull TextView textPatientInfo,
      @NonNull TextView textRegisterTime, @NonNull TextView textRegisterTimeTitle,
      @NonNull TextView textRegistryDept, @NonNull TextView textRegistryDeptTitle,
      @NonNull TextView textSourceType, @NonNull TextView textVisitStatus,
      @NonNull TextView textVisitTime, @NonNull TextView textVisitTimeTitle,
      @NonNull TextView textWaitingNo) {
    this.rootView = rootView;
    this.imgPatientAvatar = imgPatientAvatar;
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
    this.textVisitStatus = textVisitStatus;
    this.textVisitTime = textVisitTime;
    this.textVisitTimeTitle = textVisitTimeTitle;
    this.textWaitingNo = textWaitingNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceVisitingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceVisitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root for bind, with
    // the parent used only for layout parameters.
    View root = inflater.inflate(R.layout.item_source_visiting, parent, false);
    // A true attachToParent with a null parent fails on this addView call with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in the listed order and stop at the first one that fails, so when several ids are
   * absent the one reported is the earliest, starting from img_patient_avatar.
   */
  @NonNull
  public static ItemSourceVisitingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the id of the view just searched for available after
      // a break.
      id = R.id.img_patient_avatar;
      ImageView imgPatientAvatar = rootView.findViewById(id);
      if (imgPatientAvatar == null) {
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

      id = R.id.text_visit_status;
      TextView textVisitStatus = rootView.findViewById(id);
      if (textVisitStatus == null) {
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

      // Reached only when all seventeen views were found; a root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new ItemSourceVisitingBinding((LinearLayout) rootView, imgPatientAvatar,
          layoutFunctionBox, layoutPatientInfo, layoutStatus, layoutViewTextSummary, recyclerView,
          textPatientCardno, textPatientInfo, textRegisterTime, textRegisterTimeTitle,
          textRegistryDept, textRegistryDeptTitle, textSourceType, textVisitStatus, textVisitTime,
          textVisitTimeTitle, textWaitingNo);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any required id fails on the first bind instead of later on
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
