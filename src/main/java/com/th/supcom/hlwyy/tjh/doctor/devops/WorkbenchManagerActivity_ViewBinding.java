/*
 * Binds the search field, search button and list of WorkbenchManagerActivity from a root view and
 * clears them in unbind.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class WorkbenchManagerActivity_ViewBinding implements Unbinder {
    private WorkbenchManagerActivity target;

    public WorkbenchManagerActivity_ViewBinding(WorkbenchManagerActivity target) {
        // Without a root, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public WorkbenchManagerActivity_ViewBinding(WorkbenchManagerActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or has another view class.
        target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WorkbenchManagerActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etKey = null;
        target.tvSearch = null;
        target.rvContent = null;
    }
}
