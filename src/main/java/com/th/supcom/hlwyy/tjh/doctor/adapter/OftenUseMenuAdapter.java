package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.databinding.OftenUseItemBinding;
import com.xuexiang.xui.adapter.listview.BaseListAdapter;

import javax.inject.Inject;

/**
 * Grid adapter for the care-mode "frequent use" tiles: title, icon on its background color and a
 * badge that shows while badgeCount is positive.
 */
public class OftenUseMenuAdapter extends BaseListAdapter<FunctionLocalRes.FunctionBean, OftenUseMenuAdapter.ViewHolder> {

    @Inject
    public OftenUseMenuAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder newViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void convert(ViewHolder holder, FunctionLocalRes.FunctionBean item, int position) {
        holder.binding.tvTitle.setText(item.name);
        holder.binding.iv.setImageResource(item.normalIcon);
        // Same fallback as the visit tiles: no color resource means colorPrimary.
        holder.binding.rl.setBackgroundColor(getColor(item.bgColor <= 0 ? R.color.colorPrimary : item.bgColor));
        if (item.badgeCount > 0) {
            holder.binding.tvBadge.setVisibility(View.VISIBLE);
            holder.binding.tvBadge.setText(String.valueOf(item.badgeCount));
        } else {
            holder.binding.tvBadge.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.often_use_item;
    }

    static class ViewHolder {
        final OftenUseItemBinding binding;

        ViewHolder(View view) {
            binding = OftenUseItemBinding.bind(view);
        }
    }
}
