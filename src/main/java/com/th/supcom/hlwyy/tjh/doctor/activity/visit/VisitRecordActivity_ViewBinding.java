/*
 * Connects VisitRecordActivity's four view fields to their layout views by id and clears them
 * again on unbind. Each lookup is required and type-checked through ButterKnife's Utils, so a
 * missing or wrongly typed view makes the constructor throw, naming the field in its message.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.spinner.DropDownMenu;

public class VisitRecordActivity_ViewBinding implements Unbinder {
  private VisitRecordActivity target;

  @UiThread
  public VisitRecordActivity_ViewBinding(VisitRecordActivity target) {
    // With no explicit source view, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitRecordActivity_ViewBinding(VisitRecordActivity target, View source) {
    this.target = target;

    target.textCurrentDept = Utils.findRequiredViewAsType(source, R.id.text_current_dept, "field 'textCurrentDept'", TextView.class);
    target.etSearchRecord = Utils.findRequiredViewAsType(source, R.id.et_search_record, "field 'etSearchRecord'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.ddm_content, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitRecordActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCurrentDept = null;
    target.etSearchRecord = null;
    target.btnSearch = null;
    target.mDropDownMenu = null;
  }
}
