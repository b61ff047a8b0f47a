/*
 * Lets a user choose, add, edit and delete the page-URL and gateway-server entries that
 * DebugConfigHelper keeps, each list shown in its own spinner. Every change goes through the
 * helper and is followed by initData, which reloads both lists and selects the first entry of
 * each, so the two cached metaInfo fields always hold the head of the fresh lists. The buttons
 * pass a type code to shared dialogs, where 1 means page URL and 2 means gateway. After any change
 * sets updateFlag, both the save button and the back key end the whole process instead of
 * returning to the previous screen.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.config.debug.DebugConfigHelper;
import com.th.supcom.hlwyy.tjh.doctor.config.debug.DebugConfigMetaInfo;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import java.util.Date;
import java.util.List;

public class DebugConfigActivity extends BaseActivity {

    /**
     * Spinner items are DebugConfigMetaInfo objects, filled by initData; ButterKnife assigns the
     * view in onCreate.
     */
    @BindView(R.id.gateway_spinner)
    public MaterialSpinner gatewayServerSpinner;

    @BindView(R.id.page_url_spinner)
    public MaterialSpinner pageUrlSpinner;

    /**
     * The entries that the delete and edit buttons act on; initData resets each one to the first
     * item of its list.
     */
    private DebugConfigMetaInfo gatewayMetaInfo;
    private DebugConfigMetaInfo pageUrlMetaInfo;

    // 是否更新过配置,如更新,则返回之前需要退出
    boolean updateFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_debug_config);
        // Binding must follow setContentView so the views exist, and it must come before init,
        // which touches both spinners.
        ButterKnife.bind(this);

        init();
    }

    /**
     * The cast is unchecked because the listener type is generic; it holds because initData only
     * ever fills the spinners with DebugConfigMetaInfo lists.
     */
    @SuppressWarnings("unchecked")
    private void init() {
        pageUrlSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<DebugConfigMetaInfo>)
                (view, position, id, item) -> {
                    // Picking an entry stamps it with the current time and saves it back through
                    // the helper, then reloads both spinners.
                    updateFlag = true;
                    pageUrlMetaInfo = item;
                    pageUrlMetaInfo.setLastActiveTime(new Date());
                    DebugConfigHelper.getInstance().updatePageUrl(pageUrlMetaInfo);
                    initData();
                });
        gatewayServerSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<DebugConfigMetaInfo>)
                (view, position, id, item) -> {
                    updateFlag = true;
                    gatewayMetaInfo = item;
                    gatewayMetaInfo.setLastActiveTime(new Date());
                    DebugConfigHelper.getInstance().updateGatewayServer(gatewayMetaInfo);
                    initData();
                });
        initData();
    }

    /**
     * Both lists are read fresh from the helper each time. Each must hold at least one entry,
     * since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    private void initData() {
        List<DebugConfigMetaInfo> pages = DebugConfigHelper.getInstance().getPageUrlList();
        pageUrlSpinner.setItems(pages);
        pageUrlSpinner.setSelectedItem(pages.get(0));
        pageUrlMetaInfo = pages.get(0);

        List<DebugConfigMetaInfo> gateways = DebugConfigHelper.getInstance().getGatewayServerList();
        gatewayServerSpinner.setItems(gateways);
        gatewayServerSpinner.setSelectedItem(gateways.get(0));
        gatewayMetaInfo = gateways.get(0);
    }

    @OnClick({R.id.btn_append_gateway_server, R.id.btn_delete_gateway_server, R.id.btn_edit_gateway_server,
            R.id.btn_append_page_url, R.id.btn_delete_page_url, R.id.btn_edit_page_url})
    public void onClick(View v) {
        // Append passes null so the dialog opens empty; edit passes the current selection so its
        // fields start filled in.
        switch (v.getId()) {
            case R.id.btn_append_gateway_server:
                showInputDialog(2, null);
                break;
            case R.id.btn_delete_gateway_server:
                showDeleteConfirm(2, gatewayMetaInfo);
                break;
            case R.id.btn_edit_gateway_server:
                showInputDialog(2, gatewayMetaInfo);
                break;
            case R.id.btn_append_page_url:
                showInputDialog(1, null);
                break;
            case R.id.btn_delete_page_url:
                showDeleteConfirm(1, pageUrlMetaInfo);
                break;
            case R.id.btn_edit_page_url:
                showInputDialog(1, pageUrlMetaInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Entries whose editable flag is false get a toast and no dialog. On confirm, type 1 deletes
     * from the page URLs and any other type from the gateways, then both lists reload.
     */
    private void showDeleteConfirm(int type, DebugConfigMetaInfo editValue) {
        if (!editValue.editable) {
            ToastUtils.toast("系统配置不支持删除");
            return;
        }
        // The message joins editValue by string concatenation, so its toString decides the text
        // shown.
        WidgetUtils.showConfirmDialog(this, "确认要删除：" + editValue, (dialog, which) -> {
            if (which == DialogAction.POSITIVE) {
                updateFlag = true;
                if (type == 1) {
                    DebugConfigHelper.getInstance().deletePageUrl(editValue);
                    initData();
                } else {
                    DebugConfigHelper.getInstance().deleteGatewayServer(editValue);
                    initData();
                }
            }
        });
    }

    private void showInputDialog(int type, DebugConfigMetaInfo editValue) {
        // A null editValue means add, so only an existing entry can be refused here.
        if (editValue != null && !editValue.editable) {
            ToastUtils.toast("系统配置不支持编辑");
            return;
        }
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(this).inflate(R.layout.debug_config_input_dialog, null);
        final TextView inputValueView = view.findViewById(R.id.input_value);
        final TextView inputDescView = view.findViewById(R.id.input_desc);

        new MaterialDialog.Builder(this).customView(view, true).title(type == 1 ? "请输入前端信息" : "请输入网关信息")
                .positiveText("确定").negativeText("取消").onPositive((dialog, which) -> {
            // Both fields must be non-empty; otherwise nothing is saved and updateFlag keeps its
            // old value.
            if (!TextUtils.isEmpty(inputValueView.getText()) && !TextUtils.isEmpty(inputDescView.getText())) {
                // Adding and editing both build a new DebugConfigMetaInfo from the two fields and
                // hand it to the same helper update method.
                if (type == 1) {
                    DebugConfigHelper.getInstance().updatePageUrl(
                            new DebugConfigMetaInfo(inputValueView.getText().toString(), inputDescView.getText().toString()));
                    initData();
                } else {
                    DebugConfigHelper.getInstance().updateGatewayServer(
                            new DebugConfigMetaInfo(inputValueView.getText().toString(), inputDescView.getText().toString()));
                    initData();
                }
                updateFlag = true;
            }
        }).show().setOnShowListener(dialog -> {
            // The fields are filled in the show listener, once the dialog is on screen, so an edit
            // starts from the entry's current value and desc.
            if (editValue != null) {
                inputValueView.setText(editValue.value);
                inputDescView.setText(editValue.desc);
            }
        });
    }

    @OnClick(R.id.btn_web_example)
    public void toWebExample() {
        // The base URL comes from GlobalConfig, not from the spinner selection; example.html is
        // appended to it.
        String pageUrl = GlobalConfig.getInstance().getPageUrl();
        DefaultWebActivity.open(this, DefaultWebActivity.class, pageUrl + "/example.html");
    }

    @OnClick(R.id.save_and_reboot)
    public void saveAndExit() {
        exit();
    }

    @Override
    public void onBackPressed() {
        // With no changes, back behaves normally; after any change it ends the process just like
        // the save button.
        if (updateFlag) {
            exit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * System.exit(0) stops the whole app process, not only this activity.
     */
    private void exit() {
        System.exit(0);
    }
}
