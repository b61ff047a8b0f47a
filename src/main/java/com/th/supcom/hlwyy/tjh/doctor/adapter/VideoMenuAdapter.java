/*
 * Shows function entries by name in item_function_large rows, using its own ViewHolder whose
 * itemFunctionName field ButterKnife fills when the holder is built. getViewHolder puts that
 * holder in place of the base one, and bindData reads the field through it.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

public class VideoMenuAdapter extends BaseRecyclerAdapter<FunctionLocalRes.FunctionBean> {

    public VideoMenuAdapter(List<FunctionLocalRes.FunctionBean> datas) {
        super(datas);
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, FunctionLocalRes.FunctionBean itemData) {
        // Holders made by getViewHolder always pass this check; a holder of any other type would
        // get no text.
        if (holder instanceof ViewHolder) {
            ViewHolder  holders = ((ViewHolder) holder);
            holders.itemFunctionName.setText(itemData.name);
        }
    }

    @Override
    protected RecyclerViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflateView(parent, getItemLayoutId(viewType));
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends RecyclerViewHolder {

        @BindView(R.id.item_function_name)
        TextView itemFunctionName;
        ViewHolder(View itemView) {
            super(itemView);
            // Fills itemFunctionName from itemView, so the field is set before bindData runs.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_function_large;
    }

}
