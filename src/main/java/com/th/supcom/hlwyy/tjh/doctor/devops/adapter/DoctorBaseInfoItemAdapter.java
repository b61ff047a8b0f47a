/*
 * Renders doctor base-info records as labelled rows with name, staff number, department and title.
 * Each row's update button is routed to a listener passed into the constructor. Name and number
 * are joined to their labels as-is, while department and title fall back to a dash.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorBaseInfoResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class DoctorBaseInfoItemAdapter extends BaseRecyclerAdapter<DoctorBaseInfoResponseBody> {

    private OnClickSubViewListener onClickSubViewListener;

    public DoctorBaseInfoItemAdapter(OnClickSubViewListener onClickSubViewListener) {
        this.onClickSubViewListener = onClickSubViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_doctor_base_info;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, DoctorBaseInfoResponseBody item) {
        // The label is joined with the raw getter result, so a null name shows as the text null
        // rather than a dash.
        holder.getTextView(R.id.tv_name).setText("医生姓名：" + item.getDoctorName());
        holder.getTextView(R.id.tv_number).setText("医生工号：" + item.getDoctorCode());

        // Both branches set the text, which matters because recycled row views would otherwise
        // keep the previous record's department.
        if (!TextUtils.isEmpty(item.getDeptName())) {
            holder.getTextView(R.id.tv_dept).setText("科室：" + item.getDeptName());
        }else{
            holder.getTextView(R.id.tv_dept).setText("科室：-");
        }
        if (!TextUtils.isEmpty(item.getTitleName())) {
            holder.getTextView(R.id.tv_title).setText("职称：" + item.getTitleName());
        }else{
            holder.getTextView(R.id.tv_title).setText("职称：-");
        }

        // Clicking update passes this row's position and the item at that position back to the
        // owner.
        holder.click(R.id.tv_update, view -> {
            onClickSubViewListener.onClickUpdateListener(position, getItem(position));
        });
    }

    public interface OnClickSubViewListener {
        void onClickUpdateListener(int pos, DoctorBaseInfoResponseBody item);
    }
}
