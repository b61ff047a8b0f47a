/*
 * Lists employees with their titles and sends each row's update click, with position and item, to
 * the listener supplied at construction.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorTitleResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class DoctorTitleItemAdapter extends BaseRecyclerAdapter<DoctorTitleResponseBody> {

    private OnClickSubViewListener onClickSubViewListener;

    public DoctorTitleItemAdapter(OnClickSubViewListener onClickSubViewListener) {
        this.onClickSubViewListener = onClickSubViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_doctor_title;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, DoctorTitleResponseBody item) {
        // Name and number labels concatenate the raw getter values with no fallback.
        holder.getTextView(R.id.tv_name).setText("姓名：" + item.getEmpName());
        holder.getTextView(R.id.tv_number).setText("工号：" + item.getEmpCode());

        // Emptiness is judged on the titles list, but the displayed text comes from
        // getTitlesStr(). A null or empty list shows a dash whatever that string holds.
        if (item.getTitles() != null && item.getTitles().size() > 0) {
            holder.getTextView(R.id.tv_title).setText("职称：" + item.getTitlesStr());
        } else {
            holder.getTextView(R.id.tv_title).setText("职称：-");
        }

        // The update callback receives the item fetched by getItem(position) when the click
        // happens.
        holder.click(R.id.tv_update, view -> {
            onClickSubViewListener.onClickUpdateListener(position, getItem(position));
        });
    }

    public interface OnClickSubViewListener {
        void onClickUpdateListener(int pos, DoctorTitleResponseBody item);
    }
}
