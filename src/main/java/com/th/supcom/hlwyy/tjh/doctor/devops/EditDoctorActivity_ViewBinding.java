/*
 * Attaches the twelve TextView and EditText fields that EditDoctorActivity marks with @BindView to
 * views found by id under a root view, and detaches them in unbind(). The single-argument
 * constructor searches the window's decor view, so it has to run after the activity's content view
 * is set. Every lookup is required.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class EditDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null to detect a repeated call.
   */
  private EditDoctorActivity target;

  public EditDoctorActivity_ViewBinding(EditDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDoctorActivity_ViewBinding(EditDoctorActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and its class. A layout that drops an id or
    // swaps an EditText for a TextView therefore fails here rather than on first use.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
  }

  @Override
  public void unbind() {
    EditDoctorActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind() throw. The nulling below drops
    // the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.tvDept = null;
    target.tvPost = null;
    target.tvDoctorTitle = null;
    target.tvSpecialty = null;
    target.tvValidity = null;
    target.tvSave = null;
    target.tvName = null;
    target.tvNumber = null;
    target.etRealName = null;
    target.etPhone = null;
    target.etId = null;
  }
}
