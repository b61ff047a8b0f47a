/*
 * Shows visit functions, each sized to a quarter of the usable screen width. The visit given to
 * the constructor decides the look of every row. When its status is "10" or "30", only the
 * cancel-visit function keeps its normal icon and selector background, and every other function
 * gets its disabled icon and no background. For any other status, every function shows its normal
 * icon.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

public class FunctionAdapter extends BaseRecyclerAdapter<FunctionLocalRes.FunctionBean> {

    private VisitEntity visitInfo;

    public FunctionAdapter(VisitEntity visitInfo) {
        this.visitInfo = visitInfo;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, FunctionLocalRes.FunctionBean item) {
        createItemWidth(holder);
        holder.text(R.id.item_function_name, item.name);
        // visitStatus must be non-null, since equals is called on it.
        if (visitInfo.visitStatus.equals("10") || visitInfo.visitStatus.equals("30")) {
            // item.name is an int string-resource id, so an identity comparison with
            // R.string.cancel_visit_function is enough.
            if (item.name == R.string.cancel_visit_function) {
                holder.image(R.id.item_function_icon, item.normalIcon);
                holder.backgroundResId(R.id.layout_item_function, R.drawable.item_click_selector);
            } else {
                holder.image(R.id.item_function_icon, item.disableIcon);
                // Background resource 0 removes the click selector so the item no longer shows
                // pressed feedback.
                holder.backgroundResId(R.id.layout_item_function, 0);
            }
        } else {
            holder.image(R.id.item_function_icon, item.normalIcon);
        }
    }

    private void createItemWidth(RecyclerViewHolder holder) {
        LinearLayout itemFunctionLayout = (LinearLayout) holder.getView(R.id.layout_item_function);
        ViewGroup.LayoutParams params = itemFunctionLayout.getLayoutParams();
        // 每个item平分屏幕的宽度
        params.width = (ScreenUtils.getScreenWidth() - DensityUtils.dip2px(28)) / 4;
        itemFunctionLayout.setLayoutParams(params);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_function;
    }
}
