/*
 * Lists the devices logged in to the account, showing model, login status, IP and formatted login
 * time. The row whose terminal id matches this device shows a current-device label instead of a
 * delete button. Other rows show a delete button that reports the position and item to the
 * OnDeleteListener given at construction, which performs the deletion.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.app.Activity;
import android.view.View;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DeviceBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class DeviceListAdapter extends BaseRecyclerAdapter<DeviceBody> {

    private OnDeleteListener deleteListener;

    private Activity context;

    public DeviceListAdapter(Activity context, OnDeleteListener deleteListener) {
        this.context = context;
        this.deleteListener = deleteListener;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, DeviceBody item) {
        holder.text(R.id.text_device_name, item.getTerminalModel());
        holder.text(R.id.text_device_status, format(item.getLoginStatus()));
        holder.text(R.id.text_login_ip, item.getLoginIp());
        // The pattern renders year-month-day followed by 24-hour hours:minutes:seconds. A new
        // formatter is built on each bind.
        holder.text(R.id.text_login_time, DateUtils.millis2String(item.getLoginTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        // This device's id comes from CommonUtils and is compared against each item. getTerminalId
        // must be non-null because equals is called on it.
        String terminalId = CommonUtils.getDeviceId(DoctorApplication.getInstance());
        if (item.getTerminalId().equals(terminalId)) {
            // Each branch sets both views' visibility because holders are recycled. Setting only
            // one would leave the other in its previous row's state.
            holder.visible(R.id.text_current_device, View.VISIBLE);
            holder.visible(R.id.btn_delete_device, View.GONE);
        } else {
            holder.visible(R.id.btn_delete_device, View.VISIBLE);
            holder.visible(R.id.text_current_device, View.GONE);
            holder.click(R.id.btn_delete_device, view -> {
                // Uses the position captured at bind time for both the index and the getItem
                // lookup.
                deleteListener.onDeleteListener(position, getItem(position));
            });
        }
    }

    private String format(String status) {
        // Only the exact value "LOGINED" shows as logged in. Every other value shows as logged
        // out, and a null status throws.
        return status.equals("LOGINED") ? "已登录" : "已登出";
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_device;
    }

    public interface OnDeleteListener {
        void onDeleteListener(int position, DeviceBody item);
    }
}
