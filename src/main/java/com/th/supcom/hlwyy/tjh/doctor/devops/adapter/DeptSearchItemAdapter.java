/*
 * Minimal adapter for department search results. Each row shows only the organization's name and
 * has no click handling of its own, so selection must be wired by whoever owns the list.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.OrganizationResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class DeptSearchItemAdapter extends BaseRecyclerAdapter<OrganizationResponseBody> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_dept_search;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrganizationResponseBody item) {
        holder.getTextView(R.id.tv_name).setText(item.getName());
    }
}
