/*
 * Shows a grid of query menu entries loaded for page code "MENU_TOOLS_DZB" and opens the one
 * tapped. The black-list entry opens the new or old black-list screen depending on a stored flag;
 * the drug-query entry first saves a visit built from the current account, then, like the others,
 * opens its action in DefaultWebActivity. Pull-to-refresh and onCreate both load through getMenus.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeQueryItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.ParamsController;
import com.th.supcom.hlwyy.tjh.doctor.databinding.ActivityQueryCareModeBinding;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 业务查询
 */
public class CareModeQueryActivity extends Hilt_CareModeQueryActivity {
    @Inject
    ParamsController paramsController;
    @Inject
    AccountController accountController;
    @Inject
    TempDataController dataController;
    @Inject
    CareModeQueryItemAdapter functionAdapter;
    private ActivityQueryCareModeBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQueryCareModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initView() {
        setTitle("业务查询");
        titleBar.setTitleSize(DensityUtils.dp2px(24));
        binding.refreshPage.setOnRefreshListener(refreshLayout -> {
            getMenus();
        });
        binding.myGridView.setAdapter(functionAdapter);
        // Each grid item is a map; menuCode picks special handling and action gives the page to
        // open.
        binding.myGridView.setOnItemClickListener((parent, view, position, id) -> {
            HashMap<String, String> item = (HashMap<String, String>) functionAdapter
                    .getItem(position);
            if (item == null) {
                return;
            }
            String menuCode = item.get("menuCode");
            if (TextUtils.equals(menuCode, "APP_MENU_BLACK_LIST")) {
                // The flag is read from the shared TempDataController; null or true opens the new
                // screen and only an explicit false opens the old one.
                Boolean isNewSchedule = Controllers.get(TempDataController.class).
                        getData("IS_NEW_SCHEDULE", Boolean.class);
                if (isNewSchedule == null) {
                    startActivity(new Intent(this, CareModeBlackListActivity.class));
                } else {
                    if (isNewSchedule) {
                        startActivity(new Intent(this, CareModeBlackListActivity.class));
                    } else {
                        startActivity(new Intent(this, CareModeOldBlackListActivity.class));
                    }
                }
                // The black-list entry stops here and never reaches the action handling below.
                return;
            } else if (TextUtils.equals(menuCode, "APP_MENU_QUERY_DRUG")) {
                // The drug-query entry saves a VisitEntity with the account's hospital, department
                // and doctor codes as "selectedVisit" before its page opens, then falls through to
                // the action.
                VisitEntity visitEntity = new VisitEntity();
                LocalAccountInfo accountInfo = accountController.getCurrentAccount();
                visitEntity.hospitalAreaCode = accountInfo.hospitalCode;
                visitEntity.visitDeptCode = accountInfo.deptCode;
                visitEntity.visitDoctorCode = accountInfo.doctorCode;
                dataController.saveData("selectedVisit", visitEntity);
            }
            String action = item.get("action");
            // Entries without an action do nothing beyond the steps above.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // Any action starting with "http" counts as absolute, which includes "https"; others
            // are appended to the page URL with no separator added, so an action "a/b" opens
            // pageUrl + "a/b".
            if (action.startsWith("http") || action.startsWith("https")) {
                DefaultWebActivity.open(this, DefaultWebActivity.class, action);
            } else {
                String pageUrl = GlobalConfig.getInstance().getPageUrl();
                DefaultWebActivity.open(this, DefaultWebActivity.class, pageUrl + action);

            }
        });
    }

    private void initData() {
        getMenus();
    }

    private void getMenus() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageCode", "MENU_TOOLS_DZB");
        paramsController.getMenus(params, (code, desc, data) -> {
            // finishRefresh runs first so the pull animation ends on success, error and null data
            // alike.
            binding.refreshPage.finishRefresh();
            if (TextUtils.equals(code, "0")) {
                // Null data only logs and keeps the items already shown.
                if (data == null) {
                    Logger.e("data == null");
                    return;
                }
                // The JSON becomes a raw List; the click handler casts each element to
                // HashMap<String, String>, so elements must be maps.
                List list = CommonUtils.fromJson(data, List.class);
                functionAdapter.setData(list);
            } else {
                ToastUtils.error("加载查询业务数据失败");
                Logger.e("code=" + code + ";desc=" + desc);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
