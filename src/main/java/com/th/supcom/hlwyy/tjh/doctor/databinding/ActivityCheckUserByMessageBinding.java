/*
 * Builds a holder of typed views for the activity_check_user_by_message layout, whose root is a
 * ConstraintLayout. The two inflate methods produce the tree and hand its root to bind. bind
 * resolves thirteen required children in declaration order: an ImageButton, a ButtonView, a
 * CountDownButton, a MaterialEditText, two RelativeLayouts and seven TextViews. Only when every
 * lookup succeeds does bind pass all of them to the private constructor. The first id that finds
 * nothing stops binding with a NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.button.CountDownButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public final class ActivityCheckUserByMessageBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ButtonView btnSubmit;

  @NonNull
  public final CountDownButton countDownButton;

  @NonNull
  public final MaterialEditText etCheckNumber;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDoctorMobile;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCheckNumber;

  @NonNull
  public final TextView tvTitleMobile;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Reached only from bind, with all thirteen views non-null. The argument order matches the call
   * at the end of bind, so adding a view means changing both places in step.
   */
  private ActivityCheckUserByMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ButtonView btnSubmit,
      @NonNull CountDownButton countDownButton, @NonNull MaterialEditText etCheckNumber,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvDoctorMobile, @NonNull TextView tvDoctorName, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCheckNumber,
      @NonNull TextView tvTitleMobile, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.countDownButton = countDownButton;
    this.etCheckNumber = etCheckNumber;
    this.rl = rl;
    this.rlContent = rlContent;
    this.tvDoctorMobile = tvDoctorMobile;
    this.tvDoctorName = tvDoctorName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleCheckNumber = tvTitleCheckNumber;
    this.tvTitleMobile = tvTitleMobile;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckUserByMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUserByMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent only supplies layout params. The explicit
    // addView attaches only when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_check_user_by_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUserByMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Ids mix naming styles, for example R.id.btn_back and R.id.btnSubmit, but each maps to a
    // camelCase field. A null lookup breaks to the throw with id left at the failing view. If only
    // R.id.tvTips were missing, the first eight lookups would pass and the message would name
    // tvTips.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ButtonView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.countDownButton;
      // The assignment casts the lookup result to CountDownButton, so a view with this id of
      // another class throws ClassCastException rather than being reported as missing. The same
      // holds for the ButtonView and MaterialEditText lookups.
      CountDownButton countDownButton = rootView.findViewById(id);
      if (countDownButton == null) {
        break missingId;
      }

      id = R.id.et_check_number;
      MaterialEditText etCheckNumber = rootView.findViewById(id);
      if (etCheckNumber == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_doctor_mobile;
      TextView tvDoctorMobile = rootView.findViewById(id);
      if (tvDoctorMobile == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_check_number;
      TextView tvTitleCheckNumber = rootView.findViewById(id);
      if (tvTitleCheckNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_mobile;
      TextView tvTitleMobile = rootView.findViewById(id);
      if (tvTitleMobile == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails on this cast.
      return new ActivityCheckUserByMessageBinding((ConstraintLayout) rootView, btnBack, btnSubmit,
          countDownButton, etCheckNumber, rl, rlContent, tvDoctorMobile, tvDoctorName, tvTips,
          tvTitle, tvTitleCheckNumber, tvTitleMobile, tvTitleName);
    }
    // Converts the failing numeric id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
