/*
 * Runs a screen where the signed-in operator looks up doctor accounts by staff number or name and
 * maintains them. A search click clears the list, asks DevopsController for matching users on
 * behalf of the current account's doctorCode, and fills the DoctorInfoItemAdapter. Row buttons
 * open the edit screen, or, after a confirm dialog, activate, void or reset the password of that
 * account through the same controller. Activation and voiding patch the row's model in place.
 * Edits made elsewhere come back through an RxBus event that is registered after the adapter
 * exists and unregistered in onDestroy.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.DoctorInfoItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.http.request.AccountUpdateStatusRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumUserResponseBody;

import io.reactivex.rxjava3.functions.Consumer;

public class DoctorInfoManagerActivity extends BaseTitleActivity {
    /**
     * These are filled by ButterKnife.bind in onCreate and stay null until then, so no field
     * initialiser may use them.
     */
    @BindView(R.id.et_key) EditText etKey;
    @BindView(R.id.tv_search) TextView tvSearch;
    @BindView(R.id.rv_content) RecyclerView rvContent;
    @BindView(R.id.tv_add) TextView tvAdd;
    /**
     * Both controllers are looked up once when the activity object is built, and every handler
     * below shares them. Each request passes the current account's doctorCode as the operator.
     */
    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);

    /**
     * Created in initView. The search callback, the status callbacks and the RxBus consumer all
     * read or change its list, so it must exist before any of them can run.
     */
    private DoctorInfoItemAdapter adapter;

    /**
     * The order matters. Views must be bound before initView touches them, and initListener comes
     * last so that an update event cannot reach the consumer while adapter is still null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_info_manager);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setTitle("医生信息维护");
        tvSearch.setOnClickListener(view -> {
            // Old results are cleared before the blank-key check. Pressing search with an empty
            // box therefore leaves an empty list plus a warning.
            adapter.clear();
            String key = etKey.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                ToastUtils.warning("请输入医生工号或者姓名");
                return;
            }
            // A code of "0" counts as success, and any other code shows the server's message. A
            // null or empty result only shows a hint, so the list stays empty from the clear
            // above.
            devopsController.searchUumUser(key, accountController.getCurrentAccount().doctorCode, (code, message, data) -> {
                if (TextUtils.equals(code, "0")) {
                    if (data != null && data.size() > 0) {
                        adapter.refresh(data);
                    } else {
                        ToastUtils.info("未搜索到匹配数据");
                    }
                } else {
                    ToastUtils.error(message);
                }
            });
        });
        // Draws the divider drawable between the vertically stacked rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height10));
        rvContent.addItemDecoration(dividerItemDecoration);
        // Each callback receives the row position and that row's model object, and the handlers
        // below change that same object directly.
        adapter = new DoctorInfoItemAdapter(new DoctorInfoItemAdapter.OnClickSubViewListener() {
            @Override
            public void onClickUpdateListener(int position, UumUserResponseBody body) {
                // No activity result is requested here. The list picks up changes only through the
                // KEY_UPDATE_DOCTOR bus event handled below.
                Intent intent = new Intent(DoctorInfoManagerActivity.this, EditDoctorActivity.class);
                intent.putExtra("DOCTOR_INFO", body);
                startActivity(intent);
            }

            @Override
            public void onClickActivationListener(int position, UumUserResponseBody body) {
                // Nothing is sent until the operator confirms. The negative choice only closes the
                // dialog.
                WidgetUtils.showConfirmDialog(DoctorInfoManagerActivity.this, -1, R.string.tag_tips,
                        R.string.tip_activation_account, R.string.tag_confirm, R.string.tag_cancel, (dialog, which) -> {
                            dialog.dismiss();
                            switch (which) {
                                case POSITIVE:
                                    // "A" marks the account as active
                                    devopsController.updateUserStatus(new AccountUpdateStatusRequestBody(body.getUserName(), "A"),
                                            accountController.getCurrentAccount().doctorCode, (code, message, data) -> {
                                                // On success the row's status and label are set
                                                // locally and only that position is redrawn, so the
                                                // list shows the change without another search. On
                                                // failure the row is left as it was.
                                                if (TextUtils.equals(code, "0")) {
                                                    ToastUtils.success("激活成功");
                                                    body.setStatus("A");
                                                    body.setStatusName("激活");
                                                    adapter.notifyItemChanged(position);
                                                } else {
                                                    ToastUtils.error(message);
                                                }
                                            });
                                    break;
                                case NEGATIVE:
                                    break;
                            }
                        });
            }

            @Override
            public void onClickInvalidListener(int position, UumUserResponseBody body) {
                WidgetUtils.showConfirmDialog(DoctorInfoManagerActivity.this, -1, R.string.tag_tips,
                        R.string.tip_invalid_account, R.string.tag_confirm, R.string.tag_cancel, (dialog, which) -> {
                            dialog.dismiss();
                            switch (which) {
                                case POSITIVE:
                                    // "D" marks the account as voided
                                    devopsController.updateUserStatus(new AccountUpdateStatusRequestBody(body.getUserName(), "D"),
                                            accountController.getCurrentAccount().doctorCode, (code, message, data) -> {
                                                // This is the same local patch as activation, but
                                                // with status "D" and its label, and only the
                                                // touched position is redrawn.
                                                if (TextUtils.equals(code, "0")) {
                                                    ToastUtils.success("作废成功");
                                                    body.setStatus("D");
                                                    body.setStatusName("作废");
                                                    adapter.notifyItemChanged(position);
                                                } else {
                                                    ToastUtils.error(message);
                                                }
                                            });
                                    break;
                                case NEGATIVE:
                                    break;
                            }
                        });
            }

            @Override
            public void onClickResetPswListener(int position, UumUserResponseBody body) {
                WidgetUtils.showConfirmDialog(DoctorInfoManagerActivity.this, -1, R.string.tag_tips,
                        R.string.tip_reset_password, R.string.tag_confirm, R.string.tag_cancel, (dialog, which) -> {
                            dialog.dismiss();
                            switch (which) {
                                case POSITIVE:
                                    // Resets by user name. Success opens an alert whose button
                                    // only closes it, and no row in the list changes.
                                    devopsController.resetPassword(body.getUserName(),
                                            accountController.getCurrentAccount().doctorCode, (code, message, data) -> {
                                                if (TextUtils.equals(code, "0")) {
                                                    WidgetUtils.showAlertDialog(DoctorInfoManagerActivity.this, null, "提示", "密码重置成功，新密码为123456，请通知医生尽快更改密码。",
                                                            "确定", (dialog1, which1) -> {
                                                            });
                                                } else {
                                                    ToastUtils.error(message);
                                                }
                                            });
                                    break;
                                case NEGATIVE:
                                    break;
                            }
                        });
            }
        });
        rvContent.setAdapter(adapter);
        // The add screen is started without waiting for a result, so a newly added doctor appears
        // only after a fresh search.
        tvAdd.setOnClickListener(view ->
                startActivity(new Intent(DoctorInfoManagerActivity.this, AddDoctorActivity.class)));
    }

    /**
     * Left empty, because data loads only when the operator searches.
     */
    private void initData() {
    }

    private void initListener() {
        // Registering on the main thread lets the consumer touch the adapter directly. The key and
        // consumer must match the unregister call in onDestroy.
        RxBus.get().registerOnMainThread("KEY_UPDATE_DOCTOR", doctorInfoUpdateConsumer);
    }

    // Replaces the listed doctor whose identifier matches the edited one
    private Consumer<RxEvent<UumUserResponseBody>> doctorInfoUpdateConsumer = event -> {
        // Only the first matching row is replaced, because the loop breaks after it.
        // TextUtils.equals makes two null identifiers count as a match. If no row matches, for
        // example when the edited doctor is not in the current results, the event is ignored.
        UumUserResponseBody body = event.getData();
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (int i=0; i < adapter.getData().size(); i++) {
                UumUserResponseBody doctor = adapter.getData().get(i);
                if (TextUtils.equals(body.getPeopleIdentifier(), doctor.getPeopleIdentifier())) {
                    adapter.getData().set(i, body);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This uses the same key and consumer reference as the register call, so the subscription
        // is removed and the destroyed activity gets no more updates.
        RxBus.get().unregister("KEY_UPDATE_DOCTOR", doctorInfoUpdateConsumer);
    }
}
