/*
 * Offers three tappable entries, and each one starts a separate activity with a plain intent. The
 * screen itself loads no data, so only view binding and click wiring happen in onCreate.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.tjh.doctor.R;

public class ParamManagerActivity extends BaseTitleActivity {
    @BindView(R.id.tv_plateform)
    TextView tvPlateform;
    @BindView(R.id.tv_workbench)
    TextView tvWorkbench;
    @BindView(R.id.tv_check)
    TextView tvCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_param_manager);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        setTitle("参数配置");
        // Each tap starts a new activity on top of this one, which stays in the back stack.
        tvPlateform.setOnClickListener(v -> {
            // No extras are added, so the opened screen receives nothing from here.
            Intent intent = new Intent(ParamManagerActivity.this, PlateformManagerActivity.class);
            startActivity(intent);
        });
        tvWorkbench.setOnClickListener(v -> {
            Intent intent = new Intent(ParamManagerActivity.this, WorkbenchManagerActivity.class);
            startActivity(intent);
        });
        tvCheck.setOnClickListener(v -> {
            Intent intent = new Intent(ParamManagerActivity.this, CheckServiceActivity.class);
            startActivity(intent);
        });
    }

    private void initData() {

    }
}
