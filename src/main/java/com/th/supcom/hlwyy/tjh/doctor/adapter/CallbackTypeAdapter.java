/*
 * Lists FunctionLocalRes.FunctionBean entries as icon-over-text items in a list view, with each
 * item's look driven by its selected flag. convert sets the name and marks the TextView selected.
 * It then chooses white or textColor6 for the text and the bean's normalIcon or disableIcon as the
 * drawable.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.xuexiang.xui.adapter.listview.BaseListAdapter;

public class CallbackTypeAdapter extends BaseListAdapter<FunctionLocalRes.FunctionBean, CallbackTypeAdapter.ViewHolder> {
    public CallbackTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder newViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void convert(ViewHolder holder, FunctionLocalRes.FunctionBean item, int position) {
        holder.tvItem.setText(item.name);
        holder.tvItem.setSelected(item.selected);
        Context context = holder.tvItem.getContext();
        if (item.selected) {
            holder.tvItem.setTextColor(context.getColor(R.color.white));
        } else {
            holder.tvItem.setTextColor(context.getColor(R.color.textColor6));
        }
        // The relative drawable slots are start, top, end and bottom, so the icon sits above the
        // text. A selected item shows normalIcon; an unselected one shows disableIcon.
        holder.tvItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.selected ? item.normalIcon : item.disableIcon, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_callback_type;
    }

    static class ViewHolder {
        @BindView(R.id.tvItem)
        TextView tvItem;
        /**
         * Keeps the row view handed to the holder, which ButterKnife binds against.
         */
        View rootView;

        ViewHolder(View view) {
            rootView = view;
            ButterKnife.bind(this, rootView);
        }
    }
}
