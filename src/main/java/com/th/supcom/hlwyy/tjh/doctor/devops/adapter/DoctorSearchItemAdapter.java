/*
 * Read-only adapter for doctor search results: each row shows name, staff number, working
 * department and professional title, with no click callbacks.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumUserResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class DoctorSearchItemAdapter extends BaseRecyclerAdapter<UumUserResponseBody> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_doctor_search;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, UumUserResponseBody item) {
        holder.getTextView(R.id.tv_name).setText("姓名：" + item.getPeopleName());
        // The number label is filled from the people identifier field.
        holder.getTextView(R.id.tv_number).setText("工号：" + item.getPeopleIdentifier());

        // Department and title use TextUtils.isEmpty, so null or empty values show a dash; name
        // and number get no such fallback and show null as text.
        if (!TextUtils.isEmpty(item.getWorkDeptName())) {
            holder.getTextView(R.id.tv_dept).setText("科室：" + item.getWorkDeptName());
        } else {
            holder.getTextView(R.id.tv_dept).setText("科室：-");
        }
        if (!TextUtils.isEmpty(item.getWorkProfessionalName())) {
            holder.getTextView(R.id.tv_title).setText("职称：" + item.getWorkProfessionalName());
        } else {
            holder.getTextView(R.id.tv_title).setText("职称：-");
        }
    }
}
