/*
 * Binds the activity_visit_cancel_care_mode layout to typed view fields. Both inflate overloads
 * load the layout and pass its root to bind. bind finds four required children by id and, only if
 * all of them exist, wraps them with the root in an immutable holder. Callers then use the public
 * final fields and getRoot instead of repeated lookups.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class ActivityVisitCancelCareModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout layoutReasonInfo;

  @NonNull
  public final RecyclerView recyclerReason;

  @NonNull
  public final TextView textPatientInfo;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private ActivityVisitCancelCareModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout layoutReasonInfo,
      @NonNull RecyclerView recyclerReason, @NonNull TextView textPatientInfo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutReasonInfo = layoutReasonInfo;
    this.recyclerReason = recyclerReason;
    this.textPatientInfo = textPatientInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitCancelCareModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitCancelCareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own top view, which bind casts to
    // ConstraintLayout; a non-null parent still supplies layout params. Attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_visit_cancel_care_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitCancelCareModeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first id not found in this
    // order.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_reason_info;
      LinearLayout layoutReasonInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutReasonInfo == null) {
        break missingId;
      }

      id = R.id.recycler_reason;
      RecyclerView recyclerReason = (RecyclerView) rootView.findViewById(id);
      if (recyclerReason == null) {
        break missingId;
      }

      id = R.id.text_patient_info;
      TextView textPatientInfo = (TextView) rootView.findViewById(id);
      if (textPatientInfo == null) {
        break missingId;
      }

      return new ActivityVisitCancelCareModeBinding((ConstraintLayout) rootView, btnConfirm,
          layoutReasonInfo, recyclerReason, textPatientInfo);
    }
    // Converts that id to its resource name so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
