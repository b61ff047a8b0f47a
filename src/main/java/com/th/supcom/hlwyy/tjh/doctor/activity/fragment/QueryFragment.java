/*
 * Shows a grid of tool menu entries fetched from the server and opens the page behind a tapped
 * entry. Menus are requested with page code MENU_TOOLS on pull-to-refresh and when the fragment
 * becomes visible with an empty adapter, and the parsed reply feeds the injected grid adapter. A
 * tap reads the item's menuCode and action. The black-list entry opens a native screen chosen by a
 * stored flag, and any other entry with an action opens it in the web activity.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.activity.BlackListActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.OldBlackListActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.QueryItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.ParamsController;
import com.th.supcom.hlwyy.tjh.doctor.databinding.FragmentQueryBinding;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class QueryFragment extends Hilt_QueryFragment {

    @Inject
    ParamsController paramsController;
    @Inject
    AccountController accountController;
    @Inject
    TempDataController dataController;
    @Inject
    QueryItemAdapter functionAdapter;
    /**
     * Binding set in onCreateView; initView and the menu callback reach the grid and refresh
     * layout through it, so both need the view to exist.
     */
    private FragmentQueryBinding inflate;

    public QueryFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = FragmentQueryBinding.inflate(inflater, container, false);
        // rootView is inherited from the base class and gets the same root view that is returned
        // here.
        rootView = inflate.getRoot();
        return rootView;
    }

    @Override
    protected void initView() {
        inflate.refreshPage.setOnRefreshListener(refreshLayout -> {
            getMenus();
        });
        inflate.myGridView.setAdapter(functionAdapter);
        inflate.myGridView.setOnItemClickListener((parent, view, position, id) -> {
            // Items are string maps with menuCode and action keys; a null item ends the click with
            // no effect.
            HashMap<String, String> item = (HashMap<String, String>) functionAdapter.getItem(position);
            if (item == null) {
                return;
            }
            String menuCode = item.get("menuCode");
            if (TextUtils.equals(menuCode, "APP_MENU_BLACK_LIST")) {
                TempDataController dataController = Controllers.get(TempDataController.class);
                // A missing flag and true both open BlackListActivity, and only false opens
                // OldBlackListActivity. The flag comes from Controllers.get rather than the
                // injected field, and this branch returns before any web page opens.
                Boolean isNewSchedule = dataController.getData("IS_NEW_SCHEDULE", Boolean.class);
                if (isNewSchedule == null) {
                    startActivity(new Intent(getActivity(), BlackListActivity.class));
                } else {
                    if (isNewSchedule) {
                        startActivity(new Intent(getActivity(), BlackListActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), OldBlackListActivity.class));
                    }
                }
                return;
            }
            //记录当前账号的就诊信息
            if (TextUtils.equals(menuCode, "APP_MENU_QUERY_DRUG")) {
                VisitEntity entity = new VisitEntity();
                LocalAccountInfo currentAccount = accountController.getCurrentAccount();
                entity.hospitalAreaCode = currentAccount.hospitalCode;
                entity.visitDeptCode = currentAccount.deptCode;
                entity.visitDoctorCode = currentAccount.doctorCode;
                // The visit is saved before the web page opens, and execution then falls through
                // to the usual action handling.
                dataController.saveData("selectedVisit", entity);
            }
            String action = item.get("action");
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (!action.startsWith("http") && !action.startsWith("https")) {
                DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, GlobalConfig.getInstance().getPageUrl() + action);
            } else {
                DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, action);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Loading only when visible and empty means returning to an already filled grid does not
        // refetch; pull-to-refresh is the way to reload.
        if (isVisible && functionAdapter != null && functionAdapter.getSize() == 0) {
            getMenus();
        }
    }

    private void getMenus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageCode", "MENU_TOOLS");
        paramsController.getMenus(params, (code, desc, data) -> {
            // The refresh animation is stopped first, so it ends whatever the result.
            inflate.refreshPage.finishRefresh();
            if (TextUtils.equals(code, "0")) {
                // A success with null data is only logged, and the grid keeps its old items.
                if (data == null) {
                    Logger.e("data == null");
                    return;
                }
                List<HashMap<String, String>> menuList = CommonUtils.fromJson(data, List.class);
                functionAdapter.setData(menuList);
            } else {
                // Other codes show an error toast and log code and description; the list stays
                // unchanged.
                ToastUtils.error("查询消息分类失败");
                Logger.e("code=" + code + ";desc=" + desc);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
