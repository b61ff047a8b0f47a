/*
 * Shows LocalAccountInfo entries as a simple list, one item_account row per account. The base list
 * adapter calls newViewHolder to wrap each row view once, then calls convert for every position.
 * convert writes the account's doctorCode into the row's text.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.xuexiang.xui.adapter.listview.BaseListAdapter;

public class AccountListAdapter extends BaseListAdapter<LocalAccountInfo, AccountListAdapter.ViewHolder> {
    public AccountListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder newViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void convert(ViewHolder holder, LocalAccountInfo item, int position) {
        holder.itemTextAccount.setText(String.valueOf(item.doctorCode));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_account;
    }

    static class ViewHolder {
        @BindView(R.id.item_text_account)
        TextView itemTextAccount;

        ViewHolder(View view) {
            // ButterKnife fills itemTextAccount from the row view here, through the matching
            // ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
