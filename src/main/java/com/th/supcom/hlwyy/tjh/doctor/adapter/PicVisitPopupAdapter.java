/*
 * Shows FunctionBean entries as rows from item_pic_visit_popup, each showing the bean's name over
 * a background colour taken from its bgColor through the base adapter's getColor. newViewHolder
 * wraps each inflated row in a ViewHolder whose constructor binds itemFunctionName with
 * Butterknife, and convert then sets the text and colour on it.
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

public class PicVisitPopupAdapter extends BaseListAdapter<FunctionLocalRes.FunctionBean, PicVisitPopupAdapter.ViewHolder> {

    /**
     * Set only by the two-argument constructor; the single-argument one leaves it at 0.
     */
    private int doctorUnredMsg;
    public PicVisitPopupAdapter(Context context) {
        super(context);
    }

    public PicVisitPopupAdapter(Context context, int doctorUnredMsg) {
        super(context);
        this.doctorUnredMsg = doctorUnredMsg;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void convert(ViewHolder holder, FunctionLocalRes.FunctionBean item, int position) {
        holder.itemFunctionName.setText(item.name);
        holder.itemFunctionName.setBackgroundColor(getColor(item.bgColor));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pic_visit_popup;
    }

    /**
     * Binding runs in the constructor, so itemFunctionName is ready before convert runs; rootView
     * keeps the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.item_function_name)
        TextView itemFunctionName;

        View rootView;

        ViewHolder(View view) {
            rootView = view;
            ButterKnife.bind(this,rootView);
        }
    }
}
