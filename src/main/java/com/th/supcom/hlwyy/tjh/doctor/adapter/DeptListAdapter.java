/*
 * Lists departments in a RecyclerView using the same item_dept layout as the drop-down. Each row
 * reads "area - department", for example "East - Cardiology".
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class DeptListAdapter extends BaseRecyclerAdapter<LoginResponseBody.DeptListBean> {

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, LoginResponseBody.DeptListBean item) {
        // Plain string concatenation prints a null area or department name as "null".
        holder.text(R.id.item_text_dept, item.getAreaName()+" - "+item.getDeptName());
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_dept;
    }
}
