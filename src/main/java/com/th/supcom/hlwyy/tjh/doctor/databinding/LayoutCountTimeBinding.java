/*
 * Binds the layout_count_time layout, rooted at a ConstraintLayout, to nine typed fields: one
 * ImageView, one LinearLayout and seven TextViews. The inflate overloads inflate the layout and
 * hand its root to bind. bind finds each view by id in field-name order and either builds the
 * binding or throws, naming the first id not found. Instances hold only view references and no
 * other state.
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
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

public final class LayoutCountTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutPatientName;

  @NonNull
  public final TextView textCountSecond;

  @NonNull
  public final TextView textEndCall;

  @NonNull
  public final TextView textNotifyByTelephone;

  @NonNull
  public final TextView textPassVisit;

  @NonNull
  public final TextView textPatientName;

  @NonNull
  public final TextView textWaitingPatient;

  @NonNull
  public final TextView tvCallStatus;

  /**
   * Called only from bind. The seven TextView parameters share one type, so passing them in a
   * different order would still compile but leave fields pointing at the wrong views.
   */
  private LayoutCountTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutPatientName, @NonNull TextView textCountSecond,
      @NonNull TextView textEndCall, @NonNull TextView textNotifyByTelephone,
      @NonNull TextView textPassVisit, @NonNull TextView textPatientName,
      @NonNull TextView textWaitingPatient, @NonNull TextView tvCallStatus) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutPatientName = layoutPatientName;
    this.textCountSecond = textCountSecond;
    this.textEndCall = textEndCall;
    this.textNotifyByTelephone = textNotifyByTelephone;
    this.textPassVisit = textPassVisit;
    this.textPatientName = textPatientName;
    this.textWaitingPatient = textWaitingPatient;
    this.tvCallStatus = tvCallStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are dropped instead
    // of becoming layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here, which keeps root as the inflated layout root.
    // Attaching happens in the next step, and calling with attachToParent true and a null parent
    // throws at parent.addView.
    View root = inflater.inflate(R.layout.layout_count_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_patient_name;
      LinearLayout layoutPatientName = (LinearLayout) rootView.findViewById(id);
      if (layoutPatientName == null) {
        break missingId;
      }

      id = R.id.text_count_second;
      TextView textCountSecond = (TextView) rootView.findViewById(id);
      if (textCountSecond == null) {
        break missingId;
      }

      id = R.id.text_end_call;
      TextView textEndCall = (TextView) rootView.findViewById(id);
      if (textEndCall == null) {
        break missingId;
      }

      id = R.id.text_notify_by_telephone;
      TextView textNotifyByTelephone = (TextView) rootView.findViewById(id);
      if (textNotifyByTelephone == null) {
        break missingId;
      }

      id = R.id.text_pass_visit;
      TextView textPassVisit = (TextView) rootView.findViewById(id);
      if (textPassVisit == null) {
        break missingId;
      }

      id = R.id.text_patient_name;
      TextView textPatientName = (TextView) rootView.findViewById(id);
      if (textPatientName == null) {
        break missingId;
      }

      id = R.id.text_waiting_patient;
      TextView textWaitingPatient = (TextView) rootView.findViewById(id);
      if (textWaitingPatient == null) {
        break missingId;
      }

      // Last of the nine checks. Control reaches the return only when this view is also found, so
      // the exception path below is taken only after a break.
      id = R.id.tvCallStatus;
      TextView tvCallStatus = (TextView) rootView.findViewById(id);
      if (tvCallStatus == null) {
        break missingId;
      }

      return new LayoutCountTimeBinding((ConstraintLayout) rootView, imgClose, layoutPatientName,
          textCountSecond, textEndCall, textNotifyByTelephone, textPassVisit, textPatientName,
          textWaitingPatient, tvCallStatus);
    }
    // Converts the failing id into its full resource name: a missing text_end_call yields a name
    // ending in id/text_end_call, which the NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
