/*
 * Shows menu entries, each a HashMap of strings, as rows from item_query with a name and an icon.
 * The constructor is marked @Inject so Dagger can build the adapter from a Context through
 * QueryItemAdapter_Factory. convert reads the "menuName" and "icon" keys, and a missing key yields
 * null from the map.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.utils.GlideUtils;
import com.xuexiang.xui.adapter.listview.BaseListAdapter;

import java.util.HashMap;

import javax.inject.Inject;

public class QueryItemAdapter extends BaseListAdapter<HashMap<String,String>, QueryItemAdapter.ViewHolder> {

    @Inject
    public QueryItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void convert(ViewHolder holder, HashMap<String,String> item, int position) {
        holder.itemFunctionName.setText(item.get("menuName"));
        // The "icon" value is handed to GlideUtils.loadImage with the icon_launcher mipmap passed
        // for both resource arguments.
        GlideUtils.loadImage(item.get("icon"),holder.itemFunctionIcon,R.mipmap.icon_launcher,R.mipmap.icon_launcher);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_query;
    }

    static class ViewHolder {
        @BindView(R.id.item_function_icon)
        ImageView itemFunctionIcon;
        @BindView(R.id.item_function_name)
        TextView itemFunctionName;

        View rootView;

        ViewHolder(View view) {
            rootView = view;
            ButterKnife.bind(this,rootView);
        }
    }
}
