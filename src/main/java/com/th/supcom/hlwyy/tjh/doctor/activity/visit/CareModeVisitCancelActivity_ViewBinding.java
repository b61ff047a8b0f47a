/*
 * Binds the four @BindView fields of CareModeVisitCancelActivity to views looked up by id, and
 * unbind nulls them again. findRequiredViewAsType fails if an id is absent from the source view or
 * has another type. unbind clears target before the fields, so a second call throws
 * IllegalStateException instead of running twice.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class CareModeVisitCancelActivity_ViewBinding implements Unbinder {
  private CareModeVisitCancelActivity target;

  @UiThread
  public CareModeVisitCancelActivity_ViewBinding(CareModeVisitCancelActivity target) {
    // The one-argument form searches the whole window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareModeVisitCancelActivity_ViewBinding(CareModeVisitCancelActivity target, View source) {
    this.target = target;

    target.textPatientInfo = Utils.findRequiredViewAsType(source, R.id.text_patient_info, "field 'textPatientInfo'", TextView.class);
    target.recyclerReason = Utils.findRequiredViewAsType(source, R.id.recycler_reason, "field 'recyclerReason'", RecyclerView.class);
    target.layoutReasonInfo = Utils.findRequiredViewAsType(source, R.id.layout_reason_info, "field 'layoutReasonInfo'", LinearLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareModeVisitCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPatientInfo = null;
    target.recyclerReason = null;
    target.layoutReasonInfo = null;
    target.btnConfirm = null;
  }
}
