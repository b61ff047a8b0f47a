/*
 * Searches workbench system parameters by a typed key, lists them, and opens
 * EditWorkbenchParamActivity for a tapped row. Saved edits come back not as an activity result but
 * as an RxBus event under KEY_UPDATE_WORKBENCH_PARAM, which paramUpdateConsumer uses to swap the
 * matching row in place. The consumer is registered in onCreate after initView has built the
 * adapter, because it reads that adapter. The same consumer instance is unregistered in onDestroy.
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
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.WorkbenchItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SystemParamResponseBody;

import io.reactivex.rxjava3.functions.Consumer;

public class WorkbenchManagerActivity extends BaseTitleActivity {
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private WorkbenchItemAdapter adapter;

    // Replaces the edited parameter in the list when it is saved elsewhere
    private Consumer<RxEvent<SystemParamResponseBody>> paramUpdateConsumer = rxEvent -> {
        SystemParamResponseBody systemParamResponseBody = rxEvent.getData();
        // Rows are matched by paramKey; the first match is replaced and only that position is
        // redrawn. An event for a key that is not in the list changes nothing.
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                SystemParamResponseBody responseBody = adapter.getData().get(i);
                if (TextUtils.equals(responseBody.getParamKey(), systemParamResponseBody.getParamKey())) {
                    adapter.getData().set(i, systemParamResponseBody);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    };

    private DevopsController devopsController = Controllers.get(DevopsController.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workbench_manager);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setTitle("Workbench参数维护");
        tvSearch.setOnClickListener(v -> {
            // The list is cleared before the key is checked, so even a blank search empties
            // earlier results.
            adapter.clear();
            String key = etKey.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                ToastUtils.warning("请输入参数名或者参数编码、参数值");
                return;
            }
            // Queries with the fixed type code "W" and the trimmed key. Code "0" with rows
            // refreshes the list, an empty or null result only shows a toast, and other codes show
            // the server message.
            devopsController.querySystemParam("W", key, (code, message, data) -> {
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
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height10));
        rvContent.addItemDecoration(decoration);
        // The tapped parameter is passed to the editor as the extra SYSTEM_PARAM; changes come
        // back through the bus consumer, not through this intent.
        adapter = new WorkbenchItemAdapter((position, systemParamResponseBody) -> {
            Intent intent = new Intent(this, EditWorkbenchParamActivity.class);
            intent.putExtra("SYSTEM_PARAM", systemParamResponseBody);
            startActivity(intent);
        });
        rvContent.setAdapter(adapter);
    }

    private void initListener() {
        // Delivery is on the main thread, since the consumer changes the adapter and the
        // RecyclerView.
        RxBus.get().registerOnMainThread("KEY_UPDATE_WORKBENCH_PARAM", paramUpdateConsumer);
    }

    private void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must use the same key and the same consumer instance that initListener registered.
        RxBus.get().unregister("KEY_UPDATE_WORKBENCH_PARAM", paramUpdateConsumer);
    }
}
