/*
 * Shows each system parameter as a row with key, name, value and description, using "-" when the
 * description is null or empty. Taps on the row's update control are forwarded to the listener
 * given at construction, together with the position and the item.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SystemParamResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * @desc: 系统参数数据Adapter
 */
public class WorkbenchItemAdapter extends BaseRecyclerAdapter<SystemParamResponseBody> {

    public WorkbenchItemAdapter(OnClickSubViewListener onClickSubViewListener) {
        this.onClickSubViewListener = onClickSubViewListener;
    }

    /**
     * The update click lambda calls this without a null check, so the constructor argument is
     * needed for taps to work.
     */
    private OnClickSubViewListener onClickSubViewListener;

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, SystemParamResponseBody item) {

        holder.getTextView(R.id.tv_code).setText(item.getParamKey());
        holder.getTextView(R.id.tv_name).setText(item.getParamName());
        holder.getTextView(R.id.tv_value).setText(item.getParamValue());
        if (TextUtils.isEmpty(item.getDescn())) {
            holder.getTextView(R.id.tv_desc).setText("-");
        }else {
            holder.getTextView(R.id.tv_desc).setText(item.getDescn());
        }
        // The listener gets getItem(position) read at tap time. If the data changed after this
        // bind without a rebind, that is whatever now sits at the old position.
        holder.click(R.id.tv_update, v -> onClickSubViewListener.onClickUpdateListener(position, getItem(position)));
    }

    public interface OnClickSubViewListener {
        void onClickUpdateListener(int position, SystemParamResponseBody serviceCode);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_workbench;
    }
}
