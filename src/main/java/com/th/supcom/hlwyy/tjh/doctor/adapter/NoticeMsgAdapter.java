/*
 * Binds each notice message to a row of item_notice_msg: an unread marker, the submit time, and
 * the title and content taken from the message body.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.NoticeMsgResponse;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

/**
 * Notice messages of the standard messages tab. An unread marker shows only for readFlag 0.
 */
public class NoticeMsgAdapter extends BaseRecyclerAdapter<NoticeMsgResponse.NoticeMsg> {

    public NoticeMsgAdapter() {
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, NoticeMsgResponse.NoticeMsg item) {
        TextView tvDate = holder.getTextView(R.id.tvDate);
        TextView tvTitle = holder.getTextView(R.id.tvTitle);
        TextView tvContent = holder.getTextView(R.id.tvContent);
        ImageView ivReadStatus = holder.getImageView(R.id.ivReadStatus);
        // Checked for null first, since unboxing a null readFlag would throw; a null or any value
        // but 0 hides the marker.
        if (item.readFlag != null && item.readFlag == 0) {
            ivReadStatus.setVisibility(View.VISIBLE);
        } else {
            ivReadStatus.setVisibility(View.GONE);
        }
        // The date is set visible on every bind, whatever a recycled row showed before.
        tvDate.setVisibility(View.VISIBLE);
        // Formats submitTime with the library's yyyyMMddHHmmss pattern.
        tvDate.setText(DateUtils.date2String(item.submitTime, DateUtils.yyyyMMddHHmmss.get()));
        // Reads body directly, so every item needs a non-null body.
        tvTitle.setText(item.body.title);
        tvContent.setText(item.body.content);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_notice_msg;
    }
}
