/*
 * Connects AddDoctorActivity's annotated view fields to the views of an inflated layout and clears
 * them again. The constructors look up each required id in the source view and assign the typed
 * view straight into the target's fields. unbind nulls those same fields and drops the target.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class AddDoctorActivity_ViewBinding implements Unbinder {
    private AddDoctorActivity target;

    public AddDoctorActivity_ViewBinding(AddDoctorActivity target) {
        // Without an explicit source, lookups search the activity window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AddDoctorActivity_ViewBinding(AddDoctorActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails here. The quoted
        // field name appears in that error.
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
        target.tvSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
        target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    }

    @Override
    public void unbind() {
        AddDoctorActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategory = null;
        target.tvDept = null;
        target.tvPost = null;
        target.tvDoctorTitle = null;
        target.tvSpecialty = null;
        target.tvValidity = null;
        target.tvSave = null;
        target.etName = null;
        target.etNumber = null;
        target.etRealName = null;
        target.etPhone = null;
        target.etId = null;
    }
}
