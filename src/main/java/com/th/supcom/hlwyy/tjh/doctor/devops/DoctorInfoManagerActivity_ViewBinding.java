/*
 * Looks up the four views of DoctorInfoManagerActivity by id, stores them in its fields, and
 * clears them again on unbind, in the shape ButterKnife.bind expects.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class DoctorInfoManagerActivity_ViewBinding implements Unbinder {
	private DoctorInfoManagerActivity target;

	public DoctorInfoManagerActivity_ViewBinding(DoctorInfoManagerActivity target) {
		// The window's decor view is used as the search root, so the content view must be set
		// first.
		this(target, target.getWindow().getDecorView());
	}

	public DoctorInfoManagerActivity_ViewBinding(DoctorInfoManagerActivity target, View source) {
		this.target = target;

		// Each lookup fails with an error naming the field if the id is missing or its view has
		// another type.
		target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
		target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
		target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
		target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
	}

	@Override
	public void unbind() {
		DoctorInfoManagerActivity target = this.target;
		// Clearing target first makes a second unbind throw instead of quietly doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etKey = null;
		target.tvSearch = null;
		target.rvContent = null;
		target.tvAdd = null;
	}
}
