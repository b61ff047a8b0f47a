/*
 * Lists the devices logged in to the account and lets the user remove one after typing a password.
 * onCreate builds the list and then asks AccountHelper for the devices, and the response fills the
 * adapter. A device's delete action opens an input dialog, and its positive button passes the
 * typed text to deleteDevice. deleteDevice rejects an empty password, sends the device id with the
 * MD5 of the password, and on success removes the matching row from the adapter's data.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.adapter.DeviceListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.helper.AccountHelper;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DeviceBody;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xutil.security.CipherUtils;

import java.util.List;

public class DeviceManageActivity extends BaseTitleActivity {

    @BindView(R.id.list_device)
    RecyclerView listDevice;

    private DeviceListAdapter deviceListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manage);
        ButterKnife.bind(this);
        initView();

        // Runs after initView, so the adapter already exists when the response arrives.
        getLoginDevices();
    }

    private void initView() {
        setTitle(getResources().getString(R.string.device_manage));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listDevice.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height10));
        listDevice.addItemDecoration(itemDecoration);

        // The callback gets the position and the item, but only the item is used; the row is
        // located again after the server confirms deletion.
        deviceListAdapter = new DeviceListAdapter(this, (position, deviceBody) -> {
            WidgetUtils.showSimpleInputDialog(DeviceManageActivity.this, -1, R.string.hint_pwd,
                    R.string.tip_delete_device, R.string.hint_pwd, true, (dialog, which) -> {
                        // Any other button closes the dialog without a request.
                        if (which == DialogAction.POSITIVE) {
                            deleteDevice(deviceBody, dialog.getInputEditText().getText().toString());
                        }
                    });

        });
        listDevice.setAdapter(deviceListAdapter);
    }

    private void getLoginDevices() {
        AccountHelper.loginDevices(this, new HttpObserver<CommonResponse<List<DeviceBody>>>() {
            @Override
            public void onNext(CommonResponse<List<DeviceBody>> response) {
                // The response data goes to the adapter as received.
                List<DeviceBody> deviceList = response.data;
                deviceListAdapter.refresh(deviceList);
            }
        });

    }

    private void deleteDevice(DeviceBody deviceBody, String password) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the server.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.error("密码不能为空");
            return;
        }
        // The numeric id is sent as a string, and the password is sent as its MD5 digest rather
        // than as typed text.
        AccountHelper.deleteDevice(this, String.valueOf(deviceBody.getId()), CipherUtils.md5(password),
                new HttpObserver<CommonResponse<String>>() {
                    @Override
                    public void onNext(CommonResponse<String> response) {
                        if (response.isSuccess()) {
                            ToastUtils.success("删除成功");
                            // Finds the row in the current data by DeviceBody equality rather than
                            // by the tapped position.
                            int index = deviceListAdapter.getData().indexOf(deviceBody);
                            deviceListAdapter.delete(index);
                            deviceListAdapter.notifyDataSetChanged();
                        } else {
                            // A non-success reply shows the server's desc text, and the list is
                            // left unchanged.
                            WidgetUtils.showAlertDialog(DeviceManageActivity.this, response.desc, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.error("删除设备出错");
                    }
                });
    }

}
