/*
 * Draws care-mode business type chips, styled from each BusinessTypeBean's isSelected flag on
 * every bind. A selected chip gets color_0877FF text on shape_ffffff_round_16, and an unselected
 * one gets white text on shape_stroke_ffffff_round_16. The adapter stores no selection itself, so
 * a changed flag appears only when the row is bound again.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.BusinessTypeBean;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class CareModeBusinessTypeSelectAdapter extends BaseRecyclerAdapter<BusinessTypeBean> {

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, BusinessTypeBean item) {
        holder.text(R.id.tv_label, item.getBusinessTypeName());
        if (item.isSelected()) {
            holder.textColorId(R.id.tv_label, R.color.color_0877FF);
            holder.backgroundResId(R.id.tv_label, R.drawable.shape_ffffff_round_16);
        } else {
            holder.textColorId(R.id.tv_label, R.color.white);
            holder.backgroundResId(R.id.tv_label, R.drawable.shape_stroke_ffffff_round_16);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_business_type_select_care;
    }
}
