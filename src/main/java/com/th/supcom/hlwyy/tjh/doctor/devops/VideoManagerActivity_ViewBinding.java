/*
 * Fills the seven view fields of VideoManagerActivity from a root view and clears them again in
 * unbind. ButterKnife.bind in the activity creates it.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class VideoManagerActivity_ViewBinding implements Unbinder {
    private VideoManagerActivity target;

    public VideoManagerActivity_ViewBinding(VideoManagerActivity target) {
        // With no root given, the activity's decor view is searched, so the whole window is
        // covered.
        this(target, target.getWindow().getDecorView());
    }

    public VideoManagerActivity_ViewBinding(VideoManagerActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent or the view is not of the stated
        // class; the quoted field name is used in that message.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'tvQuery'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoManagerActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
        target.tvName = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvQuery = null;
        target.rvContent = null;
        target.tvAdd = null;
    }
}
