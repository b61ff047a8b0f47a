/*
 * Binds channel choices for a selection popup. Each row shows the channel name and marks the
 * selected one with a highlight colour and a check icon, both driven by the item's selected flag.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.data.bean.ChannelBean;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class SelectChannelAdapter extends BaseRecyclerAdapter<ChannelBean> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_popup_select_channel;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, ChannelBean item) {
        TextView appCompatTextView = holder.getTextView(R.id.tv_channel_name);
        ImageView imageView = holder.getImageView(R.id.iv_selected);
        // Both branches set colour and icon visibility, so a recycled row does not keep the
        // previous item's selected look.
        if (item.isSelected()) {
            // Context.getColor(int) is only available from API level 23.
            appCompatTextView.setTextColor(appCompatTextView.getContext().getColor(R.color.color_3370FF));
            imageView.setVisibility(View.VISIBLE);
        } else {
            appCompatTextView.setTextColor(appCompatTextView.getContext().getColor(R.color.color_262626));
            imageView.setVisibility(View.GONE);
        }
        appCompatTextView.setText(item.getChannelName());
    }
}
