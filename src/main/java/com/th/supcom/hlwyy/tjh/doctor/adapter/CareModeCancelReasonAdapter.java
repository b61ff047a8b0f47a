/*
 * Shows cancellation reasons in the care-mode layout as a single-choice list, with optional free
 * text under one item. The adapter keeps the chosen ReasonBean and the extra text. toggleItem and
 * setOtherReason store their value and refresh all rows, and bindData derives each row's state
 * from both.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.commons.VisitCancelReason;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class CareModeCancelReasonAdapter extends BaseRecyclerAdapter<VisitCancelReason.ReasonBean> {

    private VisitCancelReason.ReasonBean selectedReason;
    private String otherReason;

    public VisitCancelReason.ReasonBean getSelectedReason() {
        return selectedReason;
    }

    /**
     * Overwrites the selection instead of flipping it; null clears it.
     */
    public void toggleItem(VisitCancelReason.ReasonBean reasonBean) {
        this.selectedReason = reasonBean;
        notifyDataSetChanged();
    }

    public void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, VisitCancelReason.ReasonBean item) {
        holder.text(R.id.item_text_reason, item.desc);
        // Compared by code rather than identity, so an equal-coded bean from a reloaded list still
        // matches.
        if (selectedReason != null && TextUtils.equals(selectedReason.code, item.code)) {
            holder.select(R.id.item_text_reason, true);
        } else {
            holder.select(R.id.item_text_reason, false);
        }
        // Only the row with code "099" can show the extra text, and only when otherReason is
        // non-empty. Otherwise the text view is hidden so recycled rows lose stale text.
        if (!TextUtils.isEmpty(otherReason) && item.code.equals("099")) {
            holder.visible(R.id.text_other_reason, View.VISIBLE);
            holder.text(R.id.text_other_reason, otherReason);
        } else {
            holder.visible(R.id.text_other_reason, View.GONE);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_cancel_reason_care_mode;
    }
}
