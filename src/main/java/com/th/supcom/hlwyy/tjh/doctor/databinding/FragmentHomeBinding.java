/*
 * Wraps the home-screen layout's view tree and gives typed, non-null references to its named views
 * and to the root. A caller can inflate the layout through either inflate overload, or hand an
 * existing tree to bind. Both paths end in bind, which looks up each id in a fixed order and
 * builds the instance through the private constructor. If any looked-up view is absent, bind
 * throws instead of returning a partial binding, so every public field is set once an instance
 * exists. The root must itself be a SwipeRefreshLayout, reachable through both getRoot and the
 * swipeRefreshLayout field.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding for the fragment_home layout which references all the views with ids
 * and looks those views up for you.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object that the public
   * swipeRefreshLayout field holds.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout bgTop;

  @NonNull
  public final RadiusImageView imgAvatar;

  @NonNull
  public final ImageView imgCatalog;

  @NonNull
  public final GifImageView imgSign;

  @NonNull
  public final LinearLayout layoutDangerView;

  @NonNull
  public final LinearLayout layoutDoctorInfo;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutMonthVisit;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutWeekVisit;

  @NonNull
  public final LinearLayout layoutYearVisit;

  @NonNull
  public final TextView line5;

  @NonNull
  public final TextView line6;

  @NonNull
  public final TextView picPatientAmount;

  @NonNull
  public final TextView picPatientFinished;

  /**
   * Not filled by an id lookup: bind casts the root view itself into this field, so it always
   * refers to the same view as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textDoctorName;

  @NonNull
  public final TextView textDoctorTitle;

  @NonNull
  public final TextView textSignStatus;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvDangerMsgUnread;

  @NonNull
  public final TextView tvDevops;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelDanger;

  @NonNull
  public final TextView tvMonthVisit;

  @NonNull
  public final TextView tvPicMsgUnread;

  @NonNull
  public final TextView tvSwitchMode;

  @NonNull
  public final TextView tvWeekVisit;

  @NonNull
  public final TextView tvYearVisit;

  @NonNull
  public final TextView videoPatientAmount;

  @NonNull
  public final TextView videoPatientWaiting;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RelativeLayout bgTop,
      @NonNull RadiusImageView imgAvatar, @NonNull ImageView imgCatalog,
      @NonNull GifImageView imgSign, @NonNull LinearLayout layoutDangerView,
      @NonNull LinearLayout layoutDoctorInfo, @NonNull LinearLayout layoutFive,
      @NonNull LinearLayout layoutFour, @NonNull LinearLayout layoutMonthVisit,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutSign,
      @NonNull LinearLayout layoutSix, @NonNull LinearLayout layoutThree,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout layoutTwo,
      @NonNull LinearLayout layoutWeekVisit, @NonNull LinearLayout layoutYearVisit,
      @NonNull TextView line5, @NonNull TextView line6, @NonNull TextView picPatientAmount,
      @NonNull TextView picPatientFinished, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textDoctorName, @NonNull TextView textDoctorTitle,
      @NonNull TextView textSignStatus, @NonNull TextView textTitle,
      @NonNull TextView tvDangerMsgUnread, @NonNull TextView tvDevops, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelDanger, @NonNull TextView tvMonthVisit,
      @NonNull TextView tvPicMsgUnread, @NonNull TextView tvSwitchMode,
      @NonNull TextView tvWeekVisit, @NonNull TextView tvYearVisit,
      @NonNull TextView videoPatientAmount, @NonNull TextView videoPatientWaiting) {
    // Assignments only store the references; no view is changed, shown or measured here.
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.imgAvatar = imgAvatar;
    this.imgCatalog = imgCatalog;
    this.imgSign = imgSign;
    this.layoutDangerView = layoutDangerView;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.layoutFive = layoutFive;
    this.layoutFour = layoutFour;
    this.layoutMonthVisit = layoutMonthVisit;
    this.layoutOne = layoutOne;
    this.layoutSign = layoutSign;
    this.layoutSix = layoutSix;
    this.layoutThree = layoutThree;
    this.layoutTitle = layoutTitle;
    this.layoutTwo = layoutTwo;
    this.layoutWeekVisit = layoutWeekVisit;
    this.layoutYearVisit = layoutYearVisit;
    this.line5 = line5;
    this.line6 = line6;
    this.picPatientAmount = picPatientAmount;
    this.picPatientFinished = picPatientFinished;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textDoctorName = textDoctorName;
    this.textDoctorTitle = textDoctorTitle;
    this.textSignStatus = textSignStatus;
    this.textTitle = textTitle;
    this.tvDangerMsgUnread = tvDangerMsgUnread;
    this.tvDevops = tvDevops;
    this.tvLabel = tvLabel;
    this.tvLabelDanger = tvLabelDanger;
    this.tvMonthVisit = tvMonthVisit;
    this.tvPicMsgUnread = tvPicMsgUnread;
    this.tvSwitchMode = tvSwitchMode;
    this.tvWeekVisit = tvWeekVisit;
    this.tvYearVisit = tvYearVisit;
    this.videoPatientAmount = videoPatientAmount;
    this.videoPatientWaiting = videoPatientWaiting;
  }

  /**
   * Satisfies ViewBinding by returning the SwipeRefreshLayout that bind received, never a parent
   * container.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind would then search and cast the wrong view. A
    // non-null parent still lets the inflater give the root layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. Adding the view here gives the same attached result while keeping the
    // layout's own root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree whose root is a SwipeRefreshLayout containing every required
   * id. Otherwise it throws ClassCastException for a root of the wrong type, or
   * NullPointerException naming the first missing id.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step, so after a break it still identifies the view that
    // failed, and the throw below turns it into a resource name.
    int id;
    // Labeled block: any failed lookup breaks past the return and lands on the single throw,
    // instead of each view having its own error path. Lookups run in this fixed order, so if both
    // bg_top and img_sign are absent, only bg_top is reported.
    missingId: {
      id = R.id.bg_top;
      // findViewById searches rootView and all its descendants, so a required view may sit at any
      // depth.
      RelativeLayout bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RadiusImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_catalog;
      ImageView imgCatalog = rootView.findViewById(id);
      if (imgCatalog == null) {
        break missingId;
      }

      id = R.id.img_sign;
      GifImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.layout_danger_view;
      LinearLayout layoutDangerView = rootView.findViewById(id);
      if (layoutDangerView == null) {
        break missingId;
      }

      id = R.id.layout_doctor_info;
      LinearLayout layoutDoctorInfo = rootView.findViewById(id);
      if (layoutDoctorInfo == null) {
        break missingId;
      }

      id = R.id.layout_five;
      LinearLayout layoutFive = rootView.findViewById(id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.layout_four;
      LinearLayout layoutFour = rootView.findViewById(id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_month_visit;
      LinearLayout layoutMonthVisit = rootView.findViewById(id);
      if (layoutMonthVisit == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      LinearLayout layoutSign = rootView.findViewById(id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.layout_six;
      LinearLayout layoutSix = rootView.findViewById(id);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.layout_three;
      LinearLayout layoutThree = rootView.findViewById(id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layout_week_visit;
      LinearLayout layoutWeekVisit = rootView.findViewById(id);
      if (layoutWeekVisit == null) {
        break missingId;
      }

      id = R.id.layout_year_visit;
      LinearLayout layoutYearVisit = rootView.findViewById(id);
      if (layoutYearVisit == null) {
        break missingId;
      }

      id = R.id.line5;
      TextView line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      TextView line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.pic_patient_amount;
      TextView picPatientAmount = rootView.findViewById(id);
      if (picPatientAmount == null) {
        break missingId;
      }

      id = R.id.pic_patient_finished;
      TextView picPatientFinished = rootView.findViewById(id);
      if (picPatientFinished == null) {
        break missingId;
      }

      // Not a lookup, so id keeps its previous value and no null check applies. A root of another
      // type throws ClassCastException here, after the earlier lookups have already passed.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.text_doctor_name;
      TextView textDoctorName = rootView.findViewById(id);
      if (textDoctorName == null) {
        break missingId;
      }

      id = R.id.text_doctor_title;
      TextView textDoctorTitle = rootView.findViewById(id);
      if (textDoctorTitle == null) {
        break missingId;
      }

      id = R.id.text_sign_status;
      TextView textSignStatus = rootView.findViewById(id);
      if (textSignStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_danger_msg_unread;
      TextView tvDangerMsgUnread = rootView.findViewById(id);
      if (tvDangerMsgUnread == null) {
        break missingId;
      }

      id = R.id.tv_devops;
      TextView tvDevops = rootView.findViewById(id);
      if (tvDevops == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_danger;
      TextView tvLabelDanger = rootView.findViewById(id);
      if (tvLabelDanger == null) {
        break missingId;
      }

      id = R.id.tv_month_visit;
      TextView tvMonthVisit = rootView.findViewById(id);
      if (tvMonthVisit == null) {
        break missingId;
      }

      id = R.id.tv_pic_msg_unread;
      TextView tvPicMsgUnread = rootView.findViewById(id);
      if (tvPicMsgUnread == null) {
        break missingId;
      }

      // This resource id is camelCase, unlike the snake_case ids around it; the layout's id must
      // match it exactly or binding fails at this step.
      id = R.id.tvSwitchMode;
      TextView tvSwitchMode = rootView.findViewById(id);
      if (tvSwitchMode == null) {
        break missingId;
      }

      id = R.id.tv_week_visit;
      TextView tvWeekVisit = rootView.findViewById(id);
      if (tvWeekVisit == null) {
        break missingId;
      }

      id = R.id.tv_year_visit;
      TextView tvYearVisit = rootView.findViewById(id);
      if (tvYearVisit == null) {
        break missingId;
      }

      id = R.id.video_patient_amount;
      TextView videoPatientAmount = rootView.findViewById(id);
      if (videoPatientAmount == null) {
        break missingId;
      }

      // Last required lookup; passing it means every id in the sequence resolved to a view.
      id = R.id.video_patient_waiting;
      TextView videoPatientWaiting = rootView.findViewById(id);
      if (videoPatientWaiting == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast again to fill the private rootView
      // field, alongside the swipeRefreshLayout local.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, bgTop, imgAvatar, imgCatalog,
          imgSign, layoutDangerView, layoutDoctorInfo, layoutFive, layoutFour, layoutMonthVisit,
          layoutOne, layoutSign, layoutSix, layoutThree, layoutTitle, layoutTwo, layoutWeekVisit,
          layoutYearVisit, line5, line6, picPatientAmount, picPatientFinished, swipeRefreshLayout,
          textDoctorName, textDoctorTitle, textSignStatus, textTitle, tvDangerMsgUnread, tvDevops,
          tvLabel, tvLabelDanger, tvMonthVisit, tvPicMsgUnread, tvSwitchMode, tvWeekVisit,
          tvYearVisit, videoPatientAmount, videoPatientWaiting);
    }
    // Converts the numeric id into its full resource name. For example, a missing bg_top gives a
    // message ending in "<package>:id/bg_top", which points straight at the layout entry to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly with NullPointerException rather than returning null, so no caller ever holds a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
