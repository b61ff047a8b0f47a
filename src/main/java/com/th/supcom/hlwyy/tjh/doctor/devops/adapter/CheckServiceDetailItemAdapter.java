/*
 * Binds self-billing items into list rows that show the area, item name, ordering and executing
 * departments, a device field and an enabled/disabled label. The only interaction is the update
 * button. It hands the row's position and item back to the listener supplied at construction, and
 * the caller does the actual editing.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SelfBillingItemResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class CheckServiceDetailItemAdapter extends BaseRecyclerAdapter<SelfBillingItemResponseBody> {

    /**
     * Receives update-button clicks; set once in the constructor and shared by every bound row.
     */
    private OnClickSubViewListener onClickSubViewListener;

    public CheckServiceDetailItemAdapter(OnClickSubViewListener onClickSubViewListener) {
        this.onClickSubViewListener = onClickSubViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_check_service_detail;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, SelfBillingItemResponseBody item) {
        holder.getTextView(R.id.tv_area_name).setText(item.getAreaName());
        holder.getTextView(R.id.tv_name).setText(item.getItemName());
        holder.getTextView(R.id.tv_create_dept).setText(item.getDeptName());
        holder.getTextView(R.id.tv_dept).setText(item.getExeDeptName());
        // TextUtils.isEmpty covers both null and empty text, so either case shows a dash instead
        // of a blank cell.
        holder.getTextView(R.id.tv_device).setText(TextUtils.isEmpty(item.getProperty1()) ? "-" : item.getProperty1());
        // Only the exact string "1" counts as enabled; null or any other value shows the disabled
        // label.
        holder.getTextView(R.id.tv_status).setText("1".equals(item.getStatus()) ? "启用" : "禁用");
        holder.click(R.id.tv_update, view -> {
            onClickSubViewListener.onClickUpdateListener(position, getItem(position));
        });
    }

    public interface OnClickSubViewListener {
        void onClickUpdateListener(int pos, SelfBillingItemResponseBody item);
    }
}
