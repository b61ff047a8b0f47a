/*
 * Fills the action grid of the per-visit menu. convert turns each FunctionBean into a tile with
 * its name, an icon chosen through a ViewRuleHandler permission check, and an unread badge. The
 * unread count is given at construction and appears only on the chat tile.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.databinding.ItemFunctionBinding;
import com.xuexiang.xui.adapter.listview.BaseListAdapter;

/**
 * Action grid of the per-visit menu dialog. An entry whose permission the account lacks shows its
 * disabled icon; the chat entry carries the visit's unread message count.
 */
public class PicFunctionAdapter extends BaseListAdapter<FunctionLocalRes.FunctionBean, PicFunctionAdapter.ViewHolder> {

    /**
     * Final, so the badge count is fixed for this adapter's lifetime; showing a new count takes a
     * new adapter.
     */
    private final int doctorUnredMsg;

    public PicFunctionAdapter(Context context, int doctorUnredMsg) {
        super(context);
        this.doctorUnredMsg = doctorUnredMsg;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void convert(ViewHolder holder, FunctionLocalRes.FunctionBean item, int position) {
        holder.binding.itemFunctionName.setText(item.name);
        // TextUtils.isEmpty treats null and "" alike. An entry with no permissionCode is always
        // allowed, and the permission lookup runs only for entries that name a code.
        boolean allowed = TextUtils.isEmpty(item.permissionCode) || ViewRuleHandler.getInstance().hasPermission(item.permissionCode);
        holder.binding.itemFunctionIcon.setImageResource(allowed ? item.normalIcon : item.disableIcon);
        // item.name is a string resource id, so the chat tile is found by comparing it with
        // R.string.pic_im. A count of 0 or below hides the badge, for example a count of 3 shows
        // "3" while 0 shows nothing.
        if (item.name == R.string.pic_im && doctorUnredMsg > 0) {
            holder.binding.tvMsgUnread.setVisibility(View.VISIBLE);
            holder.binding.tvMsgUnread.setText(String.valueOf(doctorUnredMsg));
        } else {
            // Set on every bind so a reused item view never keeps another tile's badge.
            holder.binding.tvMsgUnread.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_function;
    }

    static class ViewHolder {
        final ItemFunctionBinding binding;

        ViewHolder(View view) {
            binding = ItemFunctionBinding.bind(view);
        }
    }
}
