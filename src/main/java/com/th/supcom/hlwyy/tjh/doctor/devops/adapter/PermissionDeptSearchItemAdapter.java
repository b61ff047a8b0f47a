/*
 * Shows department search results as one line per department, optionally prefixed by its area.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumDeptResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class PermissionDeptSearchItemAdapter extends BaseRecyclerAdapter<UumDeptResponseBody> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_permission_dept_search;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, UumDeptResponseBody item) {
        // With no area (null or empty), only the department name is shown. Otherwise area and
        // department are joined with a colon, so area East and department Cardiology give
        // East:Cardiology.
        if (TextUtils.isEmpty(item.getAreaName())) {
            holder.getTextView(R.id.tv_name).setText(item.getDeptName());
        } else {
            holder.getTextView(R.id.tv_name).setText(item.getAreaName() + ":" + item.getDeptName());
        }
    }
}
