/*
 * Shows an account management menu whose six text entries each open a separate management
 * activity. onCreate sets the layout, binds the annotated fields to their views, and then wires
 * the click handlers in initView.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.tjh.doctor.R;

public class AccountManagerActivity extends BaseTitleActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields; they stay null until then, so nothing may
     * touch them earlier.
     */
    @BindView(R.id.tv_doctor_info)
    TextView tvDoctorInfo;
    @BindView(R.id.tv_doctor_permission)
    TextView tvPermission;

    @BindView(R.id.tv_doctor_base_info)
    TextView tvDoctorBaseInfo;
    @BindView(R.id.tv_doctor_config)
    TextView tvDoctorConfig;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.tv_video)
    TextView tvVideo;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager);
        // Must follow setContentView, because binding looks up these IDs in the content just set,
        // and must come before initView, which dereferences every bound field.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        setTitle("账户开通");
        // Each listener starts its target activity with an explicit Intent and passes no extras.
        tvDoctorInfo.setOnClickListener(view -> startActivity(new Intent(this, DoctorInfoManagerActivity.class)));
        tvPermission.setOnClickListener(view -> startActivity(new Intent(this, DoctorPermissionManagerActivity.class)));
        tvDoctorBaseInfo.setOnClickListener((view -> startActivity(new Intent(this, DoctorBaseInfoManagerActivity.class))));
        tvDoctorConfig.setOnClickListener(view -> startActivity(new Intent(this, DoctorTitleManagerActivity.class)));
        tvPic.setOnClickListener(view -> startActivity(new Intent(this, PicManagerActivity.class)));
        tvVideo.setOnClickListener(view -> startActivity(new Intent(this, VideoManagerActivity.class)));

    }

    private void initData() {
    }
}
