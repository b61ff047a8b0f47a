/*
 * Lists doctor base records found by keyword search, opens an editor for a tapped record and a
 * separate screen for adding a new one. Nothing loads on open, because initData is empty, so the
 * list fills only after a search. Edits saved on the editor arrive as bus events and replace the
 * matching row in place. For that to work, the consumer is registered in onCreate and unregistered
 * in onDestroy using the same instance.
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
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.DoctorBaseInfoItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorBaseInfoResponseBody;

import io.reactivex.rxjava3.functions.Consumer;

public class DoctorBaseInfoManagerActivity extends BaseTitleActivity {
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);
    private DoctorBaseInfoItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_base_info_manager);
        ButterKnife.bind(this);

        initView();
        initData();
        initListener();
    }

    private void initView() {
        setTitle("医生基础信息维护");

        tvSearch.setOnClickListener((view) -> {
            // The list is cleared before the key is checked, so a blank search also empties it
            // besides showing the warning.
            adapter.clear();
            String key = etKey.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                // A blank key stops here and no request is sent, so this screen never asks for an
                // unfiltered list.
                ToastUtils.warning("请输入医生工号或者姓名");
                return;
            }
            devopsController.getDoctorInfoStatusWithPage(key, (code, message, data) -> {
                // Code "0" is success; a missing or empty data list shows an info toast, and any
                // other code shows the server message as an error.
                if (TextUtils.equals(code, "0")) {
                    if (data.getDataList() != null && data.getDataList().size() > 0) {
                        adapter.refresh(data.getDataList());
                    } else {
                        ToastUtils.info("未搜索到匹配数据");
                    }
                } else {
                    ToastUtils.error(message);
                }
            });
        });

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height10));
        rvContent.addItemDecoration(itemDecoration);

        // Opens the editor with the tapped record under DOCTOR_BASE_INFO; saved changes come back
        // through doctorBaseInfoUpdateConsumer.
        adapter = new DoctorBaseInfoItemAdapter((position, data) -> {
            Intent intent = new Intent(this, EditDoctorBaseInfoActivity.class);
            intent.putExtra("DOCTOR_BASE_INFO", data);
            startActivity(intent);
        });
        rvContent.setAdapter(adapter);

        // The consumer below only replaces rows that already exist, so a doctor added on this
        // screen appears only after another search.
        tvAdd.setOnClickListener((view) -> {
            startActivity(new Intent(DoctorBaseInfoManagerActivity.this,AddDoctorBaseInfoActivity.class));
        });
    }

    private void initListener() {
        RxBus.get().registerOnMainThread("KEY_UPDATE_DOCTOR_BASE_INFO", doctorBaseInfoUpdateConsumer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("KEY_UPDATE_DOCTOR_BASE_INFO",doctorBaseInfoUpdateConsumer);
    }

    private void initData() {

    }

    /**
     * Finds the row whose doctorId equals the event's and swaps in the new record, redrawing just
     * that row. With rows for ids A, B and C and an update for B, only index 1 changes. Updates
     * for doctors that are not in the list are dropped.
     */
    private Consumer<RxEvent<DoctorBaseInfoResponseBody>> doctorBaseInfoUpdateConsumer = (event) -> {
        DoctorBaseInfoResponseBody data = event.getData();
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (TextUtils.equals(adapter.getData().get(i).getDoctorId(), data.getDoctorId())) {
                    adapter.getData().set(i,data);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    };
}
