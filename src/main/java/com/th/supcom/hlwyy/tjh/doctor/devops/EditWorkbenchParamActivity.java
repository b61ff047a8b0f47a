/*
 * Edits one workbench system parameter, covering its value and a description. onCreate binds the
 * views, sets the title, loads the SystemParamResponseBody passed under "SYSTEM_PARAM", and wires
 * save. Save checks both fields and writes them into that object, then asks for confirmation. Only
 * the confirm button sends it with the signed-in account's doctor code, and the object is
 * broadcast on RxBus after a success result.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SystemParamResponseBody;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class EditWorkbenchParamActivity extends BaseTitleActivity {
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_value)
    EditText etValue;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);

    private SystemParamResponseBody systemParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_workbench_param);
        ButterKnife.bind(this);
        initView();
        initData();
        addListener();
    }

    private void initView() {
        setTitle("Workbench参数维护");
    }

    private void initData() {
        systemParam = (SystemParamResponseBody) getIntent().getSerializableExtra("SYSTEM_PARAM");
        // Shows the parameter key here, whereas the platform editor shows the system code.
        tvCode.setText(systemParam.getParamKey());
        tvName.setText(systemParam.getParamName());
        etValue.setText(systemParam.getParamValue());
        // Moves the cursor to the end of the loaded value.
        etValue.setSelection(etValue.getText().length());
        etDesc.setText(systemParam.getDescn());
    }

    private void addListener() {
        tvSave.setOnClickListener(v -> {
            // The value is trimmed and must not be empty, so whitespace-only input is refused.
            String value = etValue.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                ToastUtils.warning("参数值不能为空");
                return;
            }
            // Value and description are written into systemParam before confirmation, so
            // cancelling still leaves them changed in that object.
            systemParam.setParamValue(value);

            // The description is optional, and an empty trimmed string is stored as it is.
            String desc = etDesc.getText().toString().trim();
            systemParam.setDescn(desc);

            MaterialDialog.SingleButtonCallback singleButtonCallback =
                    (dialog, which) -> {
                        // Every button closes the dialog, and only POSITIVE sends the update.
                        dialog.dismiss();
                        switch (which) {
                            case POSITIVE:
                                String doctorCode = accountController.getCurrentAccount().doctorCode;
                                // Same update call as the platform editor; only the fields set
                                // above differ.
                                devopsController.updateSystemParam(systemParam, doctorCode,
                                        (code, message, data) -> {
                                            // Code "0" is success and posts the object under
                                            // "KEY_UPDATE_WORKBENCH_PARAM" for subscribers; any
                                            // other code shows the returned message.
                                            if (TextUtils.equals(code, "0")) {
                                                ToastUtils.success("修改成功");
                                                RxBus.get().post("KEY_UPDATE_WORKBENCH_PARAM", systemParam);
                                            } else {
                                                ToastUtils.error(message);
                                            }
                                        });
                                break;
                        }
                    };
            WidgetUtils.showConfirmDialog(EditWorkbenchParamActivity.this,
                    -1, R.string.tag_tips, R.string.tip_update_system_param,
                    R.string.tag_confirm, R.string.tag_cancel, singleButtonCallback);
        });
    }
}
