/*
 * Binds each role into a row of item_popup_select_role: the role name is always shown, and the
 * selected flag decides the text colour and whether the check icon is visible.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumRoleResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * @desc: 角色列表
 */
public class SelectRoleAdapter extends BaseRecyclerAdapter<UumRoleResponseBody> {

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, UumRoleResponseBody item) {

        TextView tvItemName = holder.getTextView(R.id.tv_item_name);
        ImageView ivSelected = holder.getImageView(R.id.iv_selected);

        // Only the exact string "1" counts as selected; null or any other value takes the plain
        // branch. Both branches set colour and visibility because recycled rows keep whatever the
        // last bind left.
        if( TextUtils.equals("1",item.getSelected())){
            tvItemName.setTextColor(tvItemName.getContext().getColor(R.color.color_3370FF));
            ivSelected.setVisibility(View.VISIBLE);
        }else {
            tvItemName.setTextColor(tvItemName.getContext().getColor(R.color.color_262626));
            ivSelected.setVisibility(View.GONE);
        }
        tvItemName.setText(item.getRoleName());
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_popup_select_role;
    }
}
