/*
 * Shows the billing items of one group passed in by the caller, loads them when the screen opens,
 * lets the user filter them by keyword and opens an editor for a tapped item. onCreate binds the
 * views, then initView reads the group and builds the adapter, initData sends the first query, and
 * initListener subscribes to item updates on the bus. This order matters because the query
 * callbacks and the bus consumer all write into the adapter created in initView. Edits made on the
 * editor screen come back as bus events and replace the matching row in place, so the list is not
 * reloaded.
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
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.CheckServiceDetailItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SelfBillingGroupResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SelfBillingItemResponseBody;

import io.reactivex.rxjava3.functions.Consumer;

public class CheckServiceItemActivity extends BaseTitleActivity {

    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Obtained from Controllers when the activity is constructed; the first load and every search
     * both go through its querySelfBillingItem.
     */
    private DevopsController devopsController = Controllers.get(DevopsController.class);
    private CheckServiceDetailItemAdapter adapter;
    private SelfBillingGroupResponseBody groupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_service_item);
        ButterKnife.bind(this);

        initView();
        initData();
        initListener();
    }

    private void initView() {
        // The caller must put a serializable group under GROUP_INFO. Its name becomes the title
        // and its code limits every query this screen sends.
        groupInfo = (SelfBillingGroupResponseBody) getIntent().getSerializableExtra("GROUP_INFO");
        setTitle(groupInfo.getGroupName());

        tvSearch.setOnClickListener((view) -> {
            // Clearing first means a failed or empty search leaves the list blank, rather than
            // showing results for the previous key.
            adapter.clear();
            String key = etKey.getText().toString().trim();
            // A blank or whitespace-only key is sent as null, so searching with an empty box
            // repeats the unfiltered request that initData makes.
            if (TextUtils.isEmpty(key)) {
                key = null;
            }
            devopsController.querySelfBillingItem(new SelfBillingItemResponseBody(groupInfo.getGroupCode(),key), (code, message, data) -> {
                // Only code "0" counts as success; any other code shows the server message as an
                // error toast.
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

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height10));
        rvContent.addItemDecoration(itemDecoration);

        // Tapping a row opens the editor with that row's item under ITEM_INFO. Changes come back
        // through itemUpdateConsumer, not through an activity result.
        adapter = new CheckServiceDetailItemAdapter((position, data) -> {
            Intent intent = new Intent(this, EditCheckServiceItemActivity.class);
            intent.putExtra("ITEM_INFO", data);
            startActivity(intent);
        });
        rvContent.setAdapter(adapter);
    }

    private void initData() {
        devopsController.querySelfBillingItem(new SelfBillingItemResponseBody(groupInfo.getGroupCode(),null), (code, message, data) -> {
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
    }

    private void initListener() {
        RxBus.get().registerOnMainThread("KEY_UPDATE_CHECK_ITEM", itemUpdateConsumer);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same consumer instance that initListener registered, so the bus stops
        // delivering events to a destroyed screen.
        RxBus.get().unregister("KEY_UPDATE_CHECK_ITEM",itemUpdateConsumer);
    }

    /**
     * Matches the updated item to a row by itemId, replaces that row and redraws only its
     * position. For example, if the edited item sits at index 2, only row 2 is swapped and
     * refreshed. The loop stops at the first match, and an item that is not in the current list is
     * ignored.
     */
    private Consumer<RxEvent<SelfBillingItemResponseBody>> itemUpdateConsumer = (event) -> {
        SelfBillingItemResponseBody data = event.getData();
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (TextUtils.equals(adapter.getData().get(i).getItemId(), data.getItemId())) {
                    adapter.getData().set(i,data);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    };
}
