/*
 * Looks up the three views of DoctorPermissionManagerActivity by id, stores them in its fields,
 * and clears them on unbind, as ButterKnife.bind uses it.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class DoctorPermissionManagerActivity_ViewBinding implements Unbinder {
	private DoctorPermissionManagerActivity target;

	public DoctorPermissionManagerActivity_ViewBinding(DoctorPermissionManagerActivity target) {
		// Searches from the window's decor view, which holds the screen's views only once the
		// content view has been set.
		this(target, target.getWindow().getDecorView());
	}

	public DoctorPermissionManagerActivity_ViewBinding(DoctorPermissionManagerActivity target, View source) {
		this.target = target;

		// A missing view, or a view of the wrong class, raises an error that names the field.
		target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
		target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
		target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		DoctorPermissionManagerActivity target = this.target;
		// unbind works once. A repeat call throws, because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etKey = null;
		target.tvSearch = null;
		target.rvContent = null;
	}
}
