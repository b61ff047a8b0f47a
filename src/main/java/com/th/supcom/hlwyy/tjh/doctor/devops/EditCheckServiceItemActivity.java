/*
 * Edits one self-billing item passed in under ITEM_INFO: its ordering department, executing
 * department, device text and enabled flag, while area and item name are only shown. Department
 * changes open DeptSearchActivity for a result, with request code 1001 for the ordering department
 * and 1002 for the executing one, and onActivityResult writes the returned department into
 * itemInfo and the matching label. The save button copies device text and status into itemInfo,
 * asks for confirmation, sends it through DevopsController.updateSelfBillingItem with the current
 * doctor's code and, on a "0" code, posts it on RxBus under KEY_UPDATE_CHECK_ITEM.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.util.KeyboardUtils;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.OrganizationResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SelfBillingItemResponseBody;

/**
 * 编辑开单项目
 */
public class EditCheckServiceItemActivity extends BaseTitleActivity {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_create_dept)
    TextView tvCreateDept;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.et_device)
    EditText etDevice;
    @BindView(R.id.iv_enable)
    ImageView ivEnable;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);
    private SelfBillingItemResponseBody itemInfo;
    private boolean isEnable = false; // 记录项目是否启用


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_check_service_item);
        ButterKnife.bind(this);

        initView();
        initData();

        addListener();
    }

    private void initView() {
        setTitle("开单项目修改");

        // 修改选择开单科室
        tvCreateDept.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            Intent intent = new Intent(this, DeptSearchActivity.class);
            // The item's area code goes along under AREA_CODE; request code 1001 is what
            // onActivityResult uses to tell this pick from the executing department one.
            intent.putExtra("AREA_CODE", itemInfo.getAreaCode());
            startActivityForResult(intent, 1001);
        });

        // 修改选择执行科室
        tvDept.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            Intent intent = new Intent(this, DeptSearchActivity.class);
            intent.putExtra("AREA_CODE", itemInfo.getAreaCode());
            // Same search screen, told apart only by request code 1002.
            startActivityForResult(intent, 1002);
        });

        // 项目是否启用
        ivEnable.setOnClickListener(v -> {
            // Only the flag and icon change here; the value is stored in itemInfo on save.
            isEnable = !isEnable;
            if (isEnable) {
                ivEnable.setImageResource(R.drawable.ic_number_source_selected);
            } else {
                ivEnable.setImageResource(R.drawable.ic_number_source_unselected);
            }
        });
    }

    private void initData() {
        // The caller must supply ITEM_INFO; every later step reads itemInfo.
        itemInfo = (SelfBillingItemResponseBody) getIntent().getSerializableExtra("ITEM_INFO");

        tvArea.setText(itemInfo.getAreaName());
        tvItemName.setText(itemInfo.getItemName());
        tvCreateDept.setText(itemInfo.getDeptName());
        tvDept.setText(itemInfo.getExeDeptName());

        // property1 holds the device text; the cursor is placed after it so typing appends.
        etDevice.setText(itemInfo.getProperty1());
        etDevice.setSelection(etDevice.getText().length());

        // Only status "1" counts as enabled; anything else, null included, starts disabled.
        isEnable = "1".equals(itemInfo.getStatus());
        if (isEnable) {
            ivEnable.setImageResource(R.drawable.ic_number_source_selected);
        } else {
            ivEnable.setImageResource(R.drawable.ic_number_source_unselected);
        }
    }

    private void addListener() {
        tvSave.setOnClickListener(v -> {

            // No check is made here, so an empty field is stored as an empty string.
            String device = etDevice.getText().toString().trim();
            itemInfo.setProperty1(device);

            itemInfo.setStatus(isEnable ? "1" : "0");

            // Device and status are already written into itemInfo before the dialog, so a cancel
            // leaves them changed in memory.
            WidgetUtils.showConfirmDialog(this, -1, R.string.tag_tips, R.string.tip_update_system_param,
                    R.string.tag_confirm, R.string.tag_cancel, (dialog, action) -> {
                        // The dialog closes for either button; only POSITIVE sends the update.
                        dialog.dismiss();
                        switch (action) {
                            case POSITIVE: {
                                devopsController.updateSelfBillingItem(itemInfo, accountController.getCurrentAccount().doctorCode, (code, msg, data) -> {
                                    if (TextUtils.equals(code, "0")) {
                                        ToastUtils.success("修改成功");
                                        RxBus.get().post("KEY_UPDATE_CHECK_ITEM", itemInfo);
                                    } else {
                                        ToastUtils.error(msg);
                                    }
                                });
                                break;
                            }
                        }
                    });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled searches are ignored; only RESULT_OK reads DEPT_INFO.
        if (resultCode == RESULT_OK) {
            OrganizationResponseBody dept = (OrganizationResponseBody) data.getSerializableExtra("DEPT_INFO");

            // 开单科室
            if (requestCode == 1001) {
                // Both code and name are stored, so the code sent on save matches the label shown.
                itemInfo.setDeptCode(dept.getCode());
                itemInfo.setDeptName(dept.getName());

                tvCreateDept.setText(dept.getName());
                tvCreateDept.setTextColor(getResources().getColor(R.color.color_262626));
            } else if (requestCode == 1002) {
                // 执行科室
                itemInfo.setExeDeptCode(dept.getCode());
                itemInfo.setExeDeptName(dept.getName());

                tvDept.setText(dept.getName());
                tvDept.setTextColor(getResources().getColor(R.color.color_262626));
            }
        }
    }
}
