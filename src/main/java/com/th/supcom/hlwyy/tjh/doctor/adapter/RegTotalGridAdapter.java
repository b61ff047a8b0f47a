/*
 * Renders RegTotal records into item_reg_total grid cells, each holding one text line built from
 * the record's duration name and total.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.RegTotal;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class RegTotalGridAdapter extends BaseRecyclerAdapter<RegTotal> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_reg_total;
    }
    
    /**
     * outpDurationCode must be non-null, since equals is called on it.
     */
    @Override
    protected void bindData(RecyclerViewHolder holder, int position, RegTotal data) {
        // Rows with code "1" get empty text; others read like "Name : 5".
        if (!data.outpDurationCode.equals("1")){
            holder.text(R.id.text_reg_total,data.outpDurationName+" : "+data.total);
        } else {
            holder.text(R.id.text_reg_total, "");
        }
    }
}
