/*
 * Lists recently used departments from LoginResponseBody.DeptListBean as rows of
 * item_recent_use_dept, each with the department name and the time it was used. newViewHolder
 * binds the two TextViews through Butterknife, and convert fills them. In care mode, reported by
 * AppUtil, convert also sets both texts to 18sp.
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
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 最近使用科室 adapter
 */
public class RecentUseDeptAdapter extends BaseListAdapter<LoginResponseBody.DeptListBean, RecentUseDeptAdapter.ViewHolder> {

    /**
     * Set only by the single-argument constructor; the list constructor leaves it null.
     */
    private Context context;

    public RecentUseDeptAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public RecentUseDeptAdapter(Context context, List<LoginResponseBody.DeptListBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void convert(ViewHolder holder, LoginResponseBody.DeptListBean item, int position) {
        // Care mode is checked on every bind, so a change of mode applies to rows bound after it.
        if (AppUtil.INSTANCE.isCareMode()) {
            holder.itemRecentUseDept.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.itemRecentUseTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
        holder.itemRecentUseDept.setText(item.getDeptName());
        // getUseTime is read as epoch milliseconds and formatted with a new yyyy-MM-dd HH:mm:ss
        // pattern in the device's default time zone.
        holder.itemRecentUseTime.setText(DateUtils.millis2String(item.getUseTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recent_use_dept;
    }

    static class ViewHolder {
        @BindView(R.id.item_recent_use_dept)
        TextView itemRecentUseDept;
        @BindView(R.id.item_recent_use_time)
        TextView itemRecentUseTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
