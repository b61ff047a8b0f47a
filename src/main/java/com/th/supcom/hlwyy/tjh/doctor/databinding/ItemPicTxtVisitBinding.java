/*
 * Wraps one inflated item_pic_txt_visit layout and exposes its views as final fields, so callers
 * skip repeated lookups. The layout has a RelativeLayout root holding an image button, three text
 * views and a DashedLineView. Both inflate overloads pass the new tree to bind. bind looks up
 * every child by id, throws if any is absent, and is the only caller of the private constructor.
 * Fields are set once, so a binding stays tied to the single view tree it was built from.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.DashedLineView;

public final class ItemPicTxtVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton rbBtn;

  @NonNull
  public final TextView textPatientInfo;

  @NonNull
  public final TextView textRegisterTimeTitle;

  @NonNull
  public final DashedLineView viewDash;

  @NonNull
  public final TextView visitStatus;

  private ItemPicTxtVisitBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton rbBtn,
      @NonNull TextView textPatientInfo, @NonNull TextView textRegisterTimeTitle,
      @NonNull DashedLineView viewDash, @NonNull TextView visitStatus) {
    this.rootView = rootView;
    this.rbBtn = rbBtn;
    this.textPatientInfo = textPatientInfo;
    this.textRegisterTimeTitle = textRegisterTimeTitle;
    this.viewDash = viewDash;
    this.visitStatus = visitStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicTxtVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicTxtVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView by hand makes inflate return the layout's own root
    // rather than the parent, which bind needs. The parent is still used to build layout params.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pic_txt_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicTxtVisitBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup. On a break it names the first missing view in
    // this order: rbBtn, text_patient_info, text_register_time_title, viewDash, visit_status.
    missingId: {
      id = R.id.rbBtn;
      ImageButton rbBtn = (ImageButton) rootView.findViewById(id);
      if (rbBtn == null) {
        break missingId;
      }

      id = R.id.text_patient_info;
      TextView textPatientInfo = (TextView) rootView.findViewById(id);
      if (textPatientInfo == null) {
        break missingId;
      }

      id = R.id.text_register_time_title;
      TextView textRegisterTimeTitle = (TextView) rootView.findViewById(id);
      if (textRegisterTimeTitle == null) {
        break missingId;
      }

      id = R.id.viewDash;
      DashedLineView viewDash = (DashedLineView) rootView.findViewById(id);
      if (viewDash == null) {
        break missingId;
      }

      id = R.id.visit_status;
      TextView visitStatus = (TextView) rootView.findViewById(id);
      if (visitStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemPicTxtVisitBinding((RelativeLayout) rootView, rbBtn, textPatientInfo,
          textRegisterTimeTitle, viewDash, visitStatus);
    }
    // Reached only through a break. If only visit_status is absent, the message ends with that
    // id's full resource name in the package:id/visit_status form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
