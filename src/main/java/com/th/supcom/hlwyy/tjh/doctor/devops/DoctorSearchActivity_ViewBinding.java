/*
 * Looks up the three views of DoctorSearchActivity by id, stores them in its fields, and nulls
 * them on unbind, for use by ButterKnife.bind.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class DoctorSearchActivity_ViewBinding implements Unbinder {
	private DoctorSearchActivity target;

	public DoctorSearchActivity_ViewBinding(DoctorSearchActivity target) {
		// The decor view is the search root, so setContentView must have run before binding.
		this(target, target.getWindow().getDecorView());
	}

	public DoctorSearchActivity_ViewBinding(DoctorSearchActivity target, View source) {
		this.target = target;

		// Each lookup raises an error naming the field if the view is absent or of another type.
		target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
		target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
		target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		DoctorSearchActivity target = this.target;
		// A second unbind throws, because the first one already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etKey = null;
		target.tvSearch = null;
		target.rvContent = null;
	}
}
