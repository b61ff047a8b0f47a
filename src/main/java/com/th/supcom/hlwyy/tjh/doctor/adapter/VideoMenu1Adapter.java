/*
 * Shows function entries as text cells in item_video_list_menu1, each on a background colour taken
 * from the entry.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

public class VideoMenu1Adapter extends BaseRecyclerAdapter<FunctionLocalRes.FunctionBean> {

    public VideoMenu1Adapter(List<FunctionLocalRes.FunctionBean> datas) {
        super(datas);
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, FunctionLocalRes.FunctionBean itemData) {
        TextView textView = holder.getTextView(R.id.tvItem);
        textView.setText(itemData.name);
        // A zero colour counts as unset; it becomes colorPrimary and is written back into the
        // bean, so later binds of that same bean see colorPrimary.
        if (itemData.bgColor == 0) {
            itemData.bgColor = R.color.colorPrimary;
        }
        // bgColor holds a colour resource id, resolved through the holder's context.
        textView.setBackgroundColor(holder.getContext().getColor(itemData.bgColor));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_video_list_menu1;
    }

}
