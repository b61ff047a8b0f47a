/*
 * Binds the layout_video_visit_top layout: a LinearLayout root with twelve named children. These
 * include an avatar ImageView, a GifImageView, three LinearLayout containers, a RecyclerView and
 * six TextViews. The inflate overloads inflate the tree and pass it to bind. bind checks each id
 * in alphabetical field order and constructs the binding only when all twelve resolve, so every
 * public field is non-null on a returned instance.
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

import pl.droidsonroids.gif.GifImageView;

public final class LayoutVideoVisitTopBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. bind casts the view it received to LinearLayout, so it
   * fails for a tree with any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDoctorAvatar;

  /**
   * The declared type is the GifImageView class from the pl.droidsonroids.gif library. The layout
   * entry for img_sign must create that class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final GifImageView imgSign;

  @NonNull
  public final LinearLayout layoutRegTotal;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final LinearLayout layoutTopInfo;

  /**
   * Holds the RecyclerView found under list_reg_total. This binding only finds it; the adapter and
   * layout manager are not set here.
   */
  @NonNull
  public final RecyclerView listRegTotal;

  @NonNull
  public final TextView textCallPatient;

  @NonNull
  public final TextView textDoctorDept;

  @NonNull
  public final TextView textDoctorName;

  @NonNull
  public final TextView textDoctorStatus;

  @NonNull
  public final TextView textRefresh;

  @NonNull
  public final TextView textSignStatus;

  /**
   * The constructor is private and called only at the end of bind, with arguments in the same
   * order as the fields.
   */
  private LayoutVideoVisitTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDoctorAvatar, @NonNull GifImageView imgSign,
      @NonNull LinearLayout layoutRegTotal, @NonNull LinearLayout layoutSign,
      @NonNull LinearLayout layoutTopInfo, @NonNull RecyclerView listRegTotal,
      @NonNull TextView textCallPatient, @NonNull TextView textDoctorDept,
      @NonNull TextView textDoctorName, @NonNull TextView textDoctorStatus,
      @NonNull TextView textRefresh, @NonNull TextView textSignStatus) {
    this.rootView = rootView;
    this.imgDoctorAvatar = imgDoctorAvatar;
    this.imgSign = imgSign;
    this.layoutRegTotal = layoutRegTotal;
    this.layoutSign = layoutSign;
    this.layoutTopInfo = layoutTopInfo;
    this.listRegTotal = listRegTotal;
    this.textCallPatient = textCallPatient;
    this.textDoctorDept = textDoctorDept;
    this.textDoctorName = textDoctorName;
    this.textDoctorStatus = textDoctorStatus;
    this.textRefresh = textRefresh;
    this.textSignStatus = textSignStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoVisitTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoVisitTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the next step, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_video_visit_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoVisitTopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run image views first, then containers, the list, and finally the text views. This
      // order decides which id is reported when several are missing.
      id = R.id.img_doctor_avatar;
      ImageView imgDoctorAvatar = rootView.findViewById(id);
      if (imgDoctorAvatar == null) {
        break missingId;
      }

      // findViewById returns the view cast to GifImageView, so a plain ImageView under this id
      // throws ClassCastException instead of taking the null path.
      id = R.id.img_sign;
      GifImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.layout_reg_total;
      LinearLayout layoutRegTotal = rootView.findViewById(id);
      if (layoutRegTotal == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      LinearLayout layoutSign = rootView.findViewById(id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.layout_top_info;
      LinearLayout layoutTopInfo = rootView.findViewById(id);
      if (layoutTopInfo == null) {
        break missingId;
      }

      id = R.id.list_reg_total;
      RecyclerView listRegTotal = rootView.findViewById(id);
      if (listRegTotal == null) {
        break missingId;
      }

      id = R.id.text_call_patient;
      TextView textCallPatient = rootView.findViewById(id);
      if (textCallPatient == null) {
        break missingId;
      }

      id = R.id.text_doctor_dept;
      TextView textDoctorDept = rootView.findViewById(id);
      if (textDoctorDept == null) {
        break missingId;
      }

      id = R.id.text_doctor_name;
      TextView textDoctorName = rootView.findViewById(id);
      if (textDoctorName == null) {
        break missingId;
      }

      id = R.id.text_doctor_status;
      TextView textDoctorStatus = rootView.findViewById(id);
      if (textDoctorStatus == null) {
        break missingId;
      }

      id = R.id.text_refresh;
      TextView textRefresh = rootView.findViewById(id);
      if (textRefresh == null) {
        break missingId;
      }

      id = R.id.text_sign_status;
      TextView textSignStatus = rootView.findViewById(id);
      if (textSignStatus == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast also requires the root itself to
      // be a LinearLayout.
      return new LayoutVideoVisitTopBinding((LinearLayout) rootView, imgDoctorAvatar, imgSign,
          layoutRegTotal, layoutSign, layoutTopInfo, listRegTotal, textCallPatient, textDoctorDept,
          textDoctorName, textDoctorStatus, textRefresh, textSignStatus);
    }
    // For example, if text_refresh and text_sign_status are both absent, the message names
    // text_refresh, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
