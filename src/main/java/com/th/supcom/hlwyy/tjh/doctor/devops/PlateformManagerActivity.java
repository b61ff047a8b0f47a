/*
 * Searches parameters of type "P" by keyword and lists them. Tapping a row opens
 * EditPlateformParamActivity with the item under "SYSTEM_PARAM". Edits come back through the RxBus
 * key "KEY_UPDATE_PLATEFORM_PARAM" rather than as an activity result. The consumer registered in
 * onCreate replaces the matching row, and onDestroy unregisters that same consumer under the same
 * key.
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
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.PlateformItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SystemParamResponseBody;

import io.reactivex.rxjava3.functions.Consumer;

public class PlateformManagerActivity extends BaseTitleActivity {

    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private DevopsController devopsController = Controllers.get(DevopsController.class);
    private PlateformItemAdapter adapter;
    // Replaces the edited parameter in the list when it matches by key
    private Consumer<RxEvent<SystemParamResponseBody>> paramUpdateConsumer = busEvent -> {
        SystemParamResponseBody body = busEvent.getData();
        // Kept as a field so the exact instance registered can be passed to unregister.
        if(adapter.getData() != null && adapter.getData().size() > 0){
            for(int i = 0; i < adapter.getData().size(); i++){
                if(TextUtils.equals(adapter.getData().get(i).getParamKey(), body.getParamKey())){
                    adapter.getData().set(i,body);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plateform_manager);
        ButterKnife.bind(this);

        initView();
        initData();
        initListener();
    }

    private void initView() {
        setTitle("Plateform参数维护");

        tvSearch.setOnClickListener(v -> {
            // The list is cleared before the blank-key check. Tapping search with an empty field
            // therefore empties the results and warns without sending a query.
            adapter.clear();
            String key = etKey.getText().toString().trim();
            if(TextUtils.isEmpty(key)){
                ToastUtils.warning("请输入参数名或者参数编码、参数值");
                return;
            }
            // "P" is passed as the first argument with the trimmed keyword. An empty successful
            // result keeps the list cleared and shows an info toast.
            devopsController.querySystemParam("P", key, (resultCode, resultMessage, result) -> {
                if (TextUtils.equals(resultCode, "0")) {
                    if(result != null && result.size() > 0){
                        adapter.refresh(result);
                    } else {
                        ToastUtils.info("未搜索到匹配数据");
                    }
                } else {
                    ToastUtils.error(resultMessage);
                }
            });
        });

        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height10));
        rvContent.addItemDecoration(dividerDecoration);
        // Started with startActivity, not for a result. The updated parameter arrives later
        // through the bus consumer.
        adapter = new PlateformItemAdapter((pos,item) ->{
            Intent intent = new Intent(PlateformManagerActivity.this,EditPlateformParamActivity.class);
            intent.putExtra("SYSTEM_PARAM",item);
            startActivity(intent);
        });
        rvContent.setAdapter(adapter);
    }

    private void initListener() {
        // Main-thread delivery lets the consumer touch the adapter directly.
        RxBus.get().registerOnMainThread("KEY_UPDATE_PLATEFORM_PARAM", paramUpdateConsumer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must use the same key and consumer instance as registration, or events would keep
        // reaching a destroyed activity.
        RxBus.get().unregister("KEY_UPDATE_PLATEFORM_PARAM", paramUpdateConsumer);
    }

    private void initData() {

    }

}
