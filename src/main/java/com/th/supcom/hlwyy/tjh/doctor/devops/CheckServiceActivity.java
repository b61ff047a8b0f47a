/*
 * Lists self-service billing groups for examinations and tests, searched by keyword, and lets each
 * row open an edit screen or a detail screen. The list loads once with an empty keyword on
 * creation, then again on every search tap. Edits made elsewhere come back as an RxBus event under
 * KEY_UPDATE_CHECK_GROUP, which replaces the matching row in place. The subscription lasts from
 * onCreate to onDestroy.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.CheckServiceGroupItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SelfBillingGroupResponseBody;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 检查检验自助开单
 *
 * @name CheckServiceActivity
 */
public class CheckServiceActivity extends BaseTitleActivity {
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private DevopsController devopsController = Controllers.get(DevopsController.class);

    private CheckServiceGroupItemAdapter adapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_service);
        ButterKnife.bind(this);

        // initView must come first because it creates the adapter that the initData callback
        // refreshes.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setTitle("检查检验自助开单");

        tvSearch.setOnClickListener(v -> {
            // Old rows are cleared before the request, so a failed or empty search leaves the list
            // empty rather than showing stale results.
            adapter.clear();

            // The keyword is trimmed, so an all-blank entry sends the same empty key as the
            // initial load.
            String key = etKey.getText().toString().trim();
            devopsController.querySelfBillingGroup(
                    key,
                    (code, message, response) -> {
                        if (TextUtils.equals(code, "0")) {
                            if (response != null && response.size() > 0) {
                                adapter.refresh(response);
                            } else {
                                ToastUtils.info("未搜索到匹配数据");
                            }
                        } else {
                            ToastUtils.error(message);
                        }
                    });
        });

        // Separates rows with the item_divider_height10 drawable instead of the default divider.
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable conversation_divider = ContextCompat.getDrawable(this, R.drawable.item_divider_height10);
        divider.setDrawable(conversation_divider);
        rvContent.addItemDecoration(divider);

        // Both callbacks pass the tapped group as the GROUP_INFO extra; edits come back through
        // the bus event rather than an activity result.
        adapter = new CheckServiceGroupItemAdapter(
                new CheckServiceGroupItemAdapter.OnClickSubViewListener() {
                    @Override
                    public void onClickUpdateListener(int position, SelfBillingGroupResponseBody responseBody) {
                        Intent intent = new Intent(CheckServiceActivity.this, EditCheckServiceGroupActivity.class);
                        intent.putExtra("GROUP_INFO", responseBody);
                        startActivity(intent);
                    }

                    @Override
                    public void onClickDetailListener(int position, SelfBillingGroupResponseBody responseBody) {
                        Intent intent = new Intent(CheckServiceActivity.this, CheckServiceItemActivity.class);
                        intent.putExtra("GROUP_INFO", responseBody);
                        startActivity(intent);
                    }
                });
        rvContent.setAdapter(adapter);

    }

    private void initData() {
        // Initial load with an empty key, handled the same way as a search reply.
        devopsController.querySelfBillingGroup(
                "",
                (code, message, response) -> {
                    if (TextUtils.equals(code, "0")) {
                        if (response != null && response.size() > 0) {
                            adapter.refresh(response);
                        } else {
                            ToastUtils.info("未搜索到匹配数据");
                        }
                    } else {
                        ToastUtils.error(message);
                    }
                });
    }

    private void initListener() {
        // 注册公共事件
        RxBus.get().registerOnMainThread("KEY_UPDATE_CHECK_GROUP", groupUpdateConsumer);
    }

    /**
     * 更新组接收
     */
    private Consumer<RxEvent<SelfBillingGroupResponseBody>> groupUpdateConsumer = event -> {
        SelfBillingGroupResponseBody data = event.getData();

        // Replaces only the first row whose groupCode matches the event's group and redraws that
        // one row. If no row matches, for example after a search that hides the group, the event
        // is ignored.
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (int index = 0; index < adapter.getData().size(); index++) {
                if (TextUtils.equals(adapter.getData().get(index).getGroupCode(), data.getGroupCode())) {
                    adapter.getData().set(index, data);
                    adapter.notifyItemChanged(index);
                    return;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 注销公共事件
        RxBus.get().unregister("KEY_UPDATE_CHECK_GROUP", groupUpdateConsumer);
    }

}
