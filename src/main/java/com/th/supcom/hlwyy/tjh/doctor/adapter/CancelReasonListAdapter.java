/*
 * Shows cancellation reasons as a single-choice list, with optional free text under one item. The
 * adapter holds the chosen ReasonBean and the extra text. toggleItem and setOtherReason each store
 * their value and redraw every row, and bindData reads both to style each row.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.commons.VisitCancelReason;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class CancelReasonListAdapter extends BaseRecyclerAdapter<VisitCancelReason.ReasonBean> {

    private VisitCancelReason.ReasonBean selectedReason;
    private String otherReason;

    public VisitCancelReason.ReasonBean getSelectedReason() {
        return selectedReason;
    }

    /**
     * Replaces the selection rather than flipping it; passing null leaves no row selected.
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
        // Matching is by code, so a different ReasonBean instance with the same code still shows
        // as selected.
        if (selectedReason != null && TextUtils.equals(selectedReason.code, item.code)) {
            holder.select(R.id.item_text_reason, true);
        } else {
            holder.select(R.id.item_text_reason, false);
        }
        // The extra text appears only on the row whose code is "099", and only while otherReason
        // is non-empty. A null or empty otherReason hides it on every row.
        if (!TextUtils.isEmpty(otherReason) && item.code.equals("099")) {
            holder.visible(R.id.text_other_reason, View.VISIBLE);
            holder.text(R.id.text_other_reason, otherReason);
        } else {
            holder.visible(R.id.text_other_reason, View.GONE);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_cancel_reason;
    }
}
