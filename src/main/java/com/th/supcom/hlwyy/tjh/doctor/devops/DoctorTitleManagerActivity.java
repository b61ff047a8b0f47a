/*
 * Lets an operator search doctor title settings by staff number or name, open one for editing or
 * start adding a new one, and keeps the shown list current. A search goes through
 * DevopsController.queryDoctorTitle and fills DoctorTitleItemAdapter, and tapping a row hands that
 * bean to EditDoctorTitleActivity. Edits come back on RxBus under KEY_UPDATE_DOCTOR_TITLE,
 * registered in onCreate and unregistered in onDestroy with the same consumer, so the changed row
 * is replaced without a new query.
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
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.DoctorTitleItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorTitleResponseBody;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 医生职称管理
 */
public class DoctorTitleManagerActivity extends BaseTitleActivity {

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
    private DoctorTitleItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_title_manager);
        ButterKnife.bind(this);

        initView();
        initData();
        initListener();
    }

    private void initView() {
        setTitle("医生职称配置");

        // 查询
        tvSearch.setOnClickListener(v -> {
            // The list is cleared before the key is checked, so a blank search also empties the
            // previous results.
            adapter.clear();

            String key = etKey.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                ToastUtils.warning("请输入医生工号或者姓名");
                return;
            }

            // A code of "0" counts as success; a null or empty list then only shows a toast, and
            // any other code shows the server message.
            devopsController.queryDoctorTitle(key, (code, msg, cloudList) -> {
                if (TextUtils.equals(code, "0")) {
                    if (cloudList != null && cloudList.size() > 0) {
                        for (DoctorTitleResponseBody item : cloudList) {
                            // Every returned item has convertTitles called before it reaches the
                            // adapter, the same step the update consumer repeats for a replaced
                            // item.
                            item.convertTitles();
                        }
                        adapter.refresh(cloudList);
                    } else {
                        ToastUtils.info("未搜索到匹配数据");
                    }
                } else {
                    ToastUtils.error(msg);
                }
            });
        });

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height10));
        rvContent.addItemDecoration(divider);

        // 列表
        adapter = new DoctorTitleItemAdapter((position, bean) -> {
            Intent intent = new Intent(this, EditDoctorTitleActivity.class);
            // The edited result is expected back through the RxBus consumer below, not as an
            // activity result.
            intent.putExtra("DOCTOR_TITLE", bean);
            startActivity(intent);
        });
        rvContent.setAdapter(adapter);

        // 添加职称配置
        tvAdd.setOnClickListener(v -> {
            startActivity(new Intent(this, AddDoctorTitleActivity.class));
        });
    }

    private void initData() {

    }

    private void initListener() {
        // The consumer field is assigned by its initializer when the activity is constructed, so
        // it is already non-null here though declared further down.
        RxBus.get().registerOnMainThread("KEY_UPDATE_DOCTOR_TITLE", doctorTitleUpdateConsumer);
    }

    /**
     * Finds the row whose id equals the posted bean's id (TextUtils.equals, so two null ids also
     * match), swaps the new bean in, converts its titles and redraws only that row; it stops at
     * the first match and does nothing if none matches.
     */
    private Consumer<RxEvent<DoctorTitleResponseBody>> doctorTitleUpdateConsumer = event -> {
        DoctorTitleResponseBody bean = event.getData();
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (TextUtils.equals(adapter.getData().get(i).getId(), bean.getId())) {
                    adapter.getData().set(i, bean);
                    adapter.getData().get(i).convertTitles();
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same key and consumer instance must be used here as in registration for the listener
        // to be removed.
        RxBus.get().unregister("KEY_UPDATE_DOCTOR_TITLE", doctorTitleUpdateConsumer);
    }
}
