/*
 * Finds the seven views of VisitCancelActivity by id under a root view, stores them in the
 * activity's fields, and sets them back to null on unbind.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class VisitCancelActivity_ViewBinding implements Unbinder {
  private VisitCancelActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public VisitCancelActivity_ViewBinding(VisitCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitCancelActivity_ViewBinding(VisitCancelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.imgPatientAvatar = Utils.findRequiredViewAsType(source, R.id.img_patient_avatar, "field 'imgPatientAvatar'", ImageView.class);
    target.textPatientInfo = Utils.findRequiredViewAsType(source, R.id.text_patient_info, "field 'textPatientInfo'", TextView.class);
    target.textPatientCardno = Utils.findRequiredViewAsType(source, R.id.text_patient_cardno, "field 'textPatientCardno'", TextView.class);
    target.layoutPatientInfo = Utils.findRequiredViewAsType(source, R.id.layout_patient_info, "field 'layoutPatientInfo'", LinearLayout.class);
    target.recyclerReason = Utils.findRequiredViewAsType(source, R.id.recycler_reason, "field 'recyclerReason'", RecyclerView.class);
    target.layoutReasonInfo = Utils.findRequiredViewAsType(source, R.id.layout_reason_info, "field 'layoutReasonInfo'", LinearLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitCancelActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them fails.
    target.imgPatientAvatar = null;
    target.textPatientInfo = null;
    target.textPatientCardno = null;
    target.layoutPatientInfo = null;
    target.recyclerReason = null;
    target.layoutReasonInfo = null;
    target.btnConfirm = null;
  }
}
