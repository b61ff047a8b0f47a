/*
 * Shows doctors with name, staff number and department list. Each row's permission button is
 * forwarded to the listener given at construction, with that row's position and item.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorRolesResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class DoctorPermissionItemAdapter extends BaseRecyclerAdapter<DoctorRolesResponseBody> {

    private OnClickSubViewListener onClickSubViewListener;

    public DoctorPermissionItemAdapter(OnClickSubViewListener onClickSubViewListener) {
        this.onClickSubViewListener = onClickSubViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_doctor_permission;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, DoctorRolesResponseBody item) {
        holder.getTextView(R.id.tv_name).setText("姓名：" + item.getDoctorName());
        holder.getTextView(R.id.tv_number).setText("工号：" + item.getDoctorCode());
        // A null list and an empty list both take the dash branch; otherwise the list's own
        // toString() text is shown unchanged.
        if (item.getDoctorDepts() != null && item.getDoctorDepts().size() > 0) {
            holder.getTextView(R.id.tv_dept).setText(item.getDoctorDepts().toString());
        } else {
            holder.getTextView(R.id.tv_dept).setText("-");
        }


        // The permission click reads the item through getItem(position) at click time rather than
        // using the bound item parameter.
        holder.click(R.id.tv_permission, view -> {
            onClickSubViewListener.onClickPermissionListener(position, getItem(position));
        });
    }

    public interface OnClickSubViewListener {
        void onClickPermissionListener(int pos, DoctorRolesResponseBody item);
    }
}
