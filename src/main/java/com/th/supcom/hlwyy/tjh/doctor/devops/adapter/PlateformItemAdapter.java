/*
 * Lists system parameters with code, name, value and an enabled yes/no label. Each row's update
 * click is forwarded with its position and item to the listener given at construction.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SystemParamResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class PlateformItemAdapter extends BaseRecyclerAdapter<SystemParamResponseBody> {

    private OnClickSubViewListener onClickSubViewListener;

    public PlateformItemAdapter(OnClickSubViewListener onClickSubViewListener) {
        this.onClickSubViewListener = onClickSubViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_plateform;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, SystemParamResponseBody item) {
        holder.getTextView(R.id.tv_code).setText(item.getSystemCode());
        holder.getTextView(R.id.tv_name).setText(item.getParamName());
        holder.getTextView(R.id.tv_value).setText(item.getParamValue());
        // Only "1" reads as enabled, and null or other values display no. The inner parentheses
        // make the ternary pick the suffix before concatenation. Without them the label plus the
        // boolean would become the condition and fail to compile.
        holder.getTextView(R.id.tv_enable).setText("是否启用：" + ("1".equals(item.getEnable()) ? "是" : "否"));
        holder.click(R.id.tv_update, view -> {
            onClickSubViewListener.onClickUpdateListener(position, getItem(position));
        });
    }

    public interface OnClickSubViewListener {
        void onClickUpdateListener(int pos, SystemParamResponseBody item);
    }
}
