/*
 * Draws business type labels as chips whose look follows each BusinessTypeBean's isSelected flag.
 * Selected chips get white text on shape_0877ff_round_12; the others get color333333 text on
 * shape_ffffff_round_12. The adapter keeps no selection of its own, so a changed flag shows only
 * after the row is bound again.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.BusinessTypeBean;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class BusinessTypeSelectAdapter extends BaseRecyclerAdapter<BusinessTypeBean> {

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, BusinessTypeBean item) {
        holder.text(R.id.tv_label, item.getBusinessTypeName());
        if (item.isSelected()) {
            holder.textColorId(R.id.tv_label, R.color.white);
            holder.backgroundResId(R.id.tv_label, R.drawable.shape_0877ff_round_12);
        } else {
            holder.textColorId(R.id.tv_label, R.color.color333333);
            holder.backgroundResId(R.id.tv_label, R.drawable.shape_ffffff_round_12);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_business_type_select;
    }
}
