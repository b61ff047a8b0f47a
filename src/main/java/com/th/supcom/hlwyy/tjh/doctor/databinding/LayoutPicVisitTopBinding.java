/*
 * Binds the layout_pic_visit_top layout, rooted at a LinearLayout, to an ImageView, a LinearLayout
 * and four TextViews. Either inflate overload inflates the layout and calls bind. bind checks the
 * six ids in field-name order and builds the binding only if all are present; otherwise it throws,
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class LayoutPicVisitTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDoctorAvatar;

  @NonNull
  public final LinearLayout layoutTopInfo;

  @NonNull
  public final TextView textDoctorDept;

  @NonNull
  public final TextView textDoctorName;

  @NonNull
  public final TextView textDoctorStatus;

  @NonNull
  public final TextView textRefresh;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutPicVisitTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDoctorAvatar, @NonNull LinearLayout layoutTopInfo,
      @NonNull TextView textDoctorDept, @NonNull TextView textDoctorName,
      @NonNull TextView textDoctorStatus, @NonNull TextView textRefresh) {
    this.rootView = rootView;
    this.imgDoctorAvatar = imgDoctorAvatar;
    this.layoutTopInfo = layoutTopInfo;
    this.textDoctorDept = textDoctorDept;
    this.textDoctorName = textDoctorName;
    this.textDoctorStatus = textDoctorStatus;
    this.textRefresh = textRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicVisitTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root is detached and lacks parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicVisitTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the inflated layout root that bind expects.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_pic_visit_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicVisitTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // After a break, id equals the last id assigned. If text_doctor_dept is missing, the block
    // stops there, and text_doctor_name, text_doctor_status and text_refresh are not looked up.
    missingId: {
      id = R.id.img_doctor_avatar;
      ImageView imgDoctorAvatar = (ImageView) rootView.findViewById(id);
      if (imgDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.layout_top_info;
      LinearLayout layoutTopInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutTopInfo == null) {
        break missingId;
      }

      id = R.id.text_doctor_dept;
      TextView textDoctorDept = (TextView) rootView.findViewById(id);
      if (textDoctorDept == null) {
        break missingId;
      }

      id = R.id.text_doctor_name;
      TextView textDoctorName = (TextView) rootView.findViewById(id);
      if (textDoctorName == null) {
        break missingId;
      }

      id = R.id.text_doctor_status;
      TextView textDoctorStatus = (TextView) rootView.findViewById(id);
      if (textDoctorStatus == null) {
        break missingId;
      }

      id = R.id.text_refresh;
      TextView textRefresh = (TextView) rootView.findViewById(id);
      if (textRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. layoutTopInfo, also a LinearLayout, is a
      // separate view found by its own id.
      return new LayoutPicVisitTopBinding((LinearLayout) rootView, imgDoctorAvatar, layoutTopInfo,
          textDoctorDept, textDoctorName, textDoctorStatus, textRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
