/*
 * Menu screen with three entries, each opening another screen: account management, parameter
 * management and the visit record list. It loads no data of its own, since initData is empty.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VisitRecordActivity;

public class DevopsManagerActivity extends BaseTitleActivity {

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_param)
    TextView tvParam;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devops_manager);
        ButterKnife.bind(this);

        initView();
        initData();

    }

    private void initView() {
        setTitle("运维管理");

        // Each entry starts its screen with a plain intent, with no extras and no result expected.
        tvAccount.setOnClickListener((view) -> {
            startActivity(new Intent(DevopsManagerActivity.this,AccountManagerActivity.class));
        });

        tvParam.setOnClickListener((view) -> {
            startActivity(new Intent(DevopsManagerActivity.this,ParamManagerActivity.class));
        });

        tvBusiness.setOnClickListener((view) -> {
            startActivity(new Intent(DevopsManagerActivity.this,VisitRecordActivity.class));
        });
    }

    private void initData() {

    }
}
