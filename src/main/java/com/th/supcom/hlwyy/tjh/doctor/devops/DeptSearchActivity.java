/*
 * Lets the user pick a department. On open it lists organizations for an area code, a keyword
 * search refreshes that list, and the tapped entry goes back to the caller as the activity result.
 * initData reads the area code from the intent and keeps it in a field, so later searches reuse
 * it. initView must run before initData, because the callback of the first query fills the adapter
 * created in initView.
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
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.DeptSearchItemAdapter;

public class DeptSearchActivity extends BaseTitleActivity {
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private DevopsController devopsController = Controllers.get(DevopsController.class);
    private DeptSearchItemAdapter adapter;
    /**
     * Area code used by every query. initData replaces it inside onCreate, before any search click
     * can happen, so searches use the value chosen there.
     */
    private String areaCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_search);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        setTitle("科室搜索");

        tvSearch.setOnClickListener((view) -> {
            adapter.clear();
            // Unlike the billing item screen, an empty key is sent as the empty string, which
            // matches the request made on open.
            String key = etKey.getText().toString().trim();
            devopsController.getOrganizationPageList(key, areaCode, (code, message, data) -> {
                if (TextUtils.equals(code, "0")) {
                    // A successful response with no entries leaves the already cleared list blank
                    // and shows no message.
                    if (data.getDataList() != null && data.getDataList().size() > 0) {
                        adapter.refresh(data.getDataList());
                    }
                } else {
                    ToastUtils.error(message);
                }
            });
        });

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height10));
        rvContent.addItemDecoration(itemDecoration);

        adapter = new DeptSearchItemAdapter();
        rvContent.setAdapter(adapter);

        // Returns the chosen department under DEPT_INFO with RESULT_OK and closes the screen; the
        // caller receives it only if it started this screen for a result.
        adapter.setOnItemClickListener((view, data, position) -> {
            Intent result = new Intent();
            result.putExtra("DEPT_INFO", data);
            setResult(RESULT_OK, result);
            finish();
        });
    }

    private void initData() {
        areaCode = getIntent().getStringExtra("AREA_CODE");
        // When the caller sends no area code, or an empty one, the fixed code H0001 is used.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = "H0001";
        }
        devopsController.getOrganizationPageList("", areaCode, (code, message, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (data.getDataList() != null && data.getDataList().size() > 0) {
                    adapter.refresh(data.getDataList());
                }
            } else {
                ToastUtils.error(message);
            }
        });
    }
}
