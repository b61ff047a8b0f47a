/*
 * Lists DeviceBody entries in care mode, showing model, login status, login IP and formatted login
 * time. The row whose terminalId equals CommonUtils.getDeviceId for this app gets the
 * current-device label and no delete button. Every other row gets a delete button that hands its
 * position and item to the OnDeleteListener supplied at construction.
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

public class CareModeDeviceListAdapter extends BaseRecyclerAdapter<DeviceBody> {
    private Activity context;
    private OnDeleteListener deleteListener;

    public CareModeDeviceListAdapter(Activity context, OnDeleteListener deleteListener) {
        this.context = context;
        this.deleteListener = deleteListener;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, DeviceBody item) {
        holder.text(R.id.text_device_name, item.getTerminalModel());
        holder.text(R.id.text_device_status, format(item.getLoginStatus()));
        holder.text(R.id.text_login_ip, item.getLoginIp());
        // millis2String treats getLoginTime as milliseconds since the epoch, and a new
        // SimpleDateFormat is built on each bind.
        holder.text(R.id.text_login_time, DateUtils.millis2String(item.getLoginTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        if (item.getTerminalId().equals(CommonUtils.getDeviceId(DoctorApplication.getInstance()))) {
            // Both views are set in each branch because a recycled holder may still carry the
            // other branch's visibility.
            holder.visible(R.id.text_current_device, View.VISIBLE);
            holder.visible(R.id.btn_delete_device, View.GONE);
        } else {
            holder.visible(R.id.btn_delete_device, View.VISIBLE);
            holder.visible(R.id.text_current_device, View.GONE);
            holder.click(R.id.btn_delete_device, v -> {
                deleteListener.onDeleteListener(position, getItem(position));
            });
        }
    }

    /**
     * Only the exact string "LOGINED" maps to 已登录 (logged in). Every other value, including
     * unknown statuses, shows 已登出 (logged out).
     */
    private String format(String loginStatus) {
        if (loginStatus.equals("LOGINED")) {
            return "已登录";
        }
        return "已登出";
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_device_care_mode;
    }

    public interface OnDeleteListener {
        void onDeleteListener(int position, DeviceBody deviceBody);
    }
}
