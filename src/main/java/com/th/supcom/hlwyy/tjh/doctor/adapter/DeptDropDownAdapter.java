/*
 * Fills a list-style drop-down of departments from login data, with one TextView per row showing
 * the department name. The base adapter inflates item_dept via getLayoutId, wraps each row with
 * newViewHolder, and fills it in convert. In care mode the text is enlarged.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;
import com.xuexiang.xui.adapter.listview.BaseListAdapter;

import java.util.List;

public class DeptDropDownAdapter extends BaseListAdapter<LoginResponseBody.DeptListBean, DeptDropDownAdapter.ViewHolder> {

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null.
     */
    private Context context;

    public DeptDropDownAdapter(Context context) {
        super(context);
    }

    public DeptDropDownAdapter(Context context, List<LoginResponseBody.DeptListBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void convert(ViewHolder holder, LoginResponseBody.DeptListBean item, int position) {
        // The size is changed only in care mode, to 18sp. Otherwise the size from item_dept
        // applies.
        if (AppUtil.INSTANCE.isCareMode()) {
            holder.itemTextDept.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        }
        // 设置当前科室
        holder.itemTextDept.setText(item.getDeptName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_dept;
    }

    static
    class ViewHolder {
        @BindView(R.id.item_text_dept)
        TextView itemTextDept;

        ViewHolder(View view) {
            // ButterKnife fills itemTextDept from the row view and throws if the id is missing.
            ButterKnife.bind(this, view);
        }
    }
}
