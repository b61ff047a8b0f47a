/*
 * Binds the activity_visit_index layout, a ConstraintLayout root with nine buttons, to typed
 * fields. inflate loads the layout and forwards its root to bind. bind looks up every button by id
 * in a fixed order and stops at the first one not found. Otherwise it builds one immutable holder
 * whose public final fields callers use to wire up the buttons.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityVisitIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFeeTitle;

  @NonNull
  public final Button btnMyRegmaster;

  @NonNull
  public final Button btnOutpTitle;

  @NonNull
  public final Button btnPatientList;

  @NonNull
  public final Button btnRecheck;

  @NonNull
  public final Button btnRegTotal;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final Button btnSpecialList;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityVisitIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFeeTitle, @NonNull Button btnMyRegmaster, @NonNull Button btnOutpTitle,
      @NonNull Button btnPatientList, @NonNull Button btnRecheck, @NonNull Button btnRegTotal,
      @NonNull Button btnSignIn, @NonNull Button btnSignOut, @NonNull Button btnSpecialList) {
    this.rootView = rootView;
    this.btnFeeTitle = btnFeeTitle;
    this.btnMyRegmaster = btnMyRegmaster;
    this.btnOutpTitle = btnOutpTitle;
    this.btnPatientList = btnPatientList;
    this.btnRecheck = btnRecheck;
    this.btnRegTotal = btnRegTotal;
    this.btnSignIn = btnSignIn;
    this.btnSignOut = btnSignOut;
    this.btnSpecialList = btnSpecialList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than parent, which bind
    // needs. The later addView attaches it when asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_visit_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before calling findViewById, which searches rootView and its
    // descendants. Example: if btn_recheck and btn_sign_in are both absent, the break at the fifth
    // check leaves id equal to R.id.btn_recheck, so only btn_recheck is reported.
    missingId: {
      id = R.id.btn_fee_title;
      Button btnFeeTitle = (Button) rootView.findViewById(id);
      if (btnFeeTitle == null) {
        break missingId;
      }

      id = R.id.btn_my_regmaster;
      Button btnMyRegmaster = (Button) rootView.findViewById(id);
      if (btnMyRegmaster == null) {
        break missingId;
      }

      id = R.id.btn_outp_title;
      Button btnOutpTitle = (Button) rootView.findViewById(id);
      if (btnOutpTitle == null) {
        break missingId;
      }

      id = R.id.btn_patient_list;
      Button btnPatientList = (Button) rootView.findViewById(id);
      if (btnPatientList == null) {
        break missingId;
      }

      id = R.id.btn_recheck;
      Button btnRecheck = (Button) rootView.findViewById(id);
      if (btnRecheck == null) {
        break missingId;
      }

      id = R.id.btn_reg_total;
      Button btnRegTotal = (Button) rootView.findViewById(id);
      if (btnRegTotal == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = (Button) rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_out;
      Button btnSignOut = (Button) rootView.findViewById(id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.btn_special_list;
      Button btnSpecialList = (Button) rootView.findViewById(id);
      if (btnSpecialList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all nine
      // lookups have passed.
      return new ActivityVisitIndexBinding((ConstraintLayout) rootView, btnFeeTitle,
          btnMyRegmaster, btnOutpTitle, btnPatientList, btnRecheck, btnRegTotal, btnSignIn,
          btnSignOut, btnSpecialList);
    }
    // getResourceName gives the readable name for the failing id, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
