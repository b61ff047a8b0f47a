/*
 * Binds self-billing groups into list rows showing name, channel, mail category, sort order and
 * status, and wires two buttons per row. Update and detail clicks both go to the listener given at
 * construction. Each passes the row position and the item looked up again through getItem when the
 * click happens.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SelfBillingGroupResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class CheckServiceGroupItemAdapter extends BaseRecyclerAdapter<SelfBillingGroupResponseBody> {

    private OnClickSubViewListener onClickSubViewListener;

    public CheckServiceGroupItemAdapter(OnClickSubViewListener onClickSubViewListener) {
        this.onClickSubViewListener = onClickSubViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_check_service_group;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, SelfBillingGroupResponseBody item) {
        holder.getTextView(R.id.tv_name).setText(item.getGroupName());
        // The channel cell shows whatever the channel object's toString() returns.
        holder.getTextView(R.id.tv_channel).setText(item.getChannel().toString());
        // An email value of "1" maps to the non-mail label; anything else, including null, maps to
        // the mail label.
        holder.getTextView(R.id.tv_category).setText("1".equals(item.getEmail()) ? "非邮寄" : "邮寄");
        holder.getTextView(R.id.tv_order).setText(item.getSortNo());
        holder.getTextView(R.id.tv_status).setText("1".equals(item.getStatus()) ? "启用" : "禁用");
        // The position is captured when the row is bound, so the listener gets the position as of
        // the last bind of this view.
        holder.click(R.id.tv_update, view -> {
            onClickSubViewListener.onClickUpdateListener(position, getItem(position));
        });
        holder.click(R.id.tv_detail, view -> {
            onClickSubViewListener.onClickDetailListener(position, getItem(position));
        });
    }

    public interface OnClickSubViewListener {
        void onClickUpdateListener(int pos, SelfBillingGroupResponseBody item);

        void onClickDetailListener(int pos, SelfBillingGroupResponseBody item);
    }
}
