/*
 * Runs a picker screen. The operator searches user accounts by staff number or name through
 * DevopsController.searchUumUser, and tapping a result hands that row's model back and closes the
 * screen. The row comes back with RESULT_OK under "DOCTOR_INFO", so only a caller that started
 * this screen for a result receives it.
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
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.DoctorSearchItemAdapter;

public class DoctorSearchActivity extends BaseTitleActivity {
    @BindView(R.id.et_key) EditText etKey;
    @BindView(R.id.tv_search) TextView tvSearch;
    @BindView(R.id.rv_content) RecyclerView rvContent;
    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);

    private DoctorSearchItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_search);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        setTitle("医生搜索");
        tvSearch.setOnClickListener(view -> {
            // The list is emptied before the key is checked, so a blank search still clears
            // earlier results.
            adapter.clear();
            String key = etKey.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                ToastUtils.warning("请输入医生工号或者姓名");
                return;
            }
            // Success is code "0". Null or empty data only shows a hint, and other codes show the
            // server's message.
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
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height10));
        rvContent.addItemDecoration(dividerItemDecoration);
        // Attaching the click listener after setAdapter is harmless, because no rows exist until a
        // search returns.
        adapter = new DoctorSearchItemAdapter();
        rvContent.setAdapter(adapter);
        // Returns the chosen doctor to the caller
        adapter.setOnItemClickListener((view, body, position) -> {
            Intent intent = new Intent();
            intent.putExtra("DOCTOR_INFO", body);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initData() {
    }
}
