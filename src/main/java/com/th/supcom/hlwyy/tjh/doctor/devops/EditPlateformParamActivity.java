/*
 * Edits one platform system parameter, covering its value and an enabled flag. onCreate binds the
 * views, wires the toggle, loads the SystemParamResponseBody passed under "SYSTEM_PARAM", then
 * wires save. Save checks the value, writes the value and the flag into that object, and asks for
 * confirmation. Only the confirm button sends it with the current account's doctor code, and a
 * success result is broadcast on RxBus for listening screens.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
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

public class EditPlateformParamActivity extends BaseTitleActivity {
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_value)
    EditText etValue;
    @BindView(R.id.iv_enable)
    ImageView ivEnable;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);

    /**
     * Local copy of the enabled flag; it drives the toggle icon and becomes "1" or "0" on save.
     */
    private boolean isEnable = false;

    private SystemParamResponseBody systemParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_plateform_param);
        ButterKnife.bind(this);
        initView();
        initData();
        addListener();
    }

    private void initView() {
        setTitle("Plateform参数维护");
        ivEnable.setOnClickListener(v -> {
            // Each tap flips the flag and swaps the icon to match, so the icon mirrors isEnable.
            isEnable = !isEnable;
            if (isEnable) {
                ivEnable.setImageResource(R.drawable.ic_number_source_selected);
            } else {
                ivEnable.setImageResource(R.drawable.ic_number_source_unselected);
            }
        });
    }

    private void initData() {
        systemParam = (SystemParamResponseBody) getIntent().getSerializableExtra("SYSTEM_PARAM");
        tvCode.setText(systemParam.getSystemCode());
        tvName.setText(systemParam.getParamName());
        etValue.setText(systemParam.getParamValue());
        // Puts the cursor after the loaded text, so typing appends to it.
        etValue.setSelection(etValue.getText().length());
        // Only the exact string "1" counts as enabled; null, "0" or any other value starts the
        // toggle off.
        isEnable = TextUtils.equals("1", systemParam.getEnable());
        if (isEnable) {
            ivEnable.setImageResource(R.drawable.ic_number_source_selected);
        } else {
            ivEnable.setImageResource(R.drawable.ic_number_source_unselected);
        }
    }

    private void addListener() {
        tvSave.setOnClickListener(v -> {
            // Surrounding spaces are trimmed, so a value of only spaces counts as empty and is
            // refused.
            String value = etValue.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                ToastUtils.warning("参数值不能为空");
                return;
            }
            // These writes happen before the dialog, so cancelling still leaves the new value and
            // flag in systemParam.
            systemParam.setParamValue(value);
            systemParam.setEnable(isEnable ? "1" : "0");

            MaterialDialog.SingleButtonCallback singleButtonCallback =
                    (dialog, which) -> {
                        // The dialog is dismissed for any button, and only POSITIVE goes on to
                        // send.
                        dialog.dismiss();
                        switch (which) {
                            case POSITIVE:
                                String doctorCode = accountController.getCurrentAccount().doctorCode;
                                // The signed-in account's doctor code is sent along with the
                                // edited parameter.
                                devopsController.updateSystemParam(systemParam, doctorCode,
                                        (code, message, data) -> {
                                            // Code "0" is success and posts the edited object
                                            // under "KEY_UPDATE_PLATEFORM_PARAM"; any other code
                                            // shows the returned message, and the screen keeps the
                                            // edits.
                                            if (TextUtils.equals(code, "0")) {
                                                ToastUtils.success("修改成功");
                                                RxBus.get().post("KEY_UPDATE_PLATEFORM_PARAM", systemParam);
                                            } else {
                                                ToastUtils.error(message);
                                            }
                                        });
                                break;
                        }
                    };
            WidgetUtils.showConfirmDialog(EditPlateformParamActivity.this,
                    -1, R.string.tag_tips, R.string.tip_update_system_param,
                    R.string.tag_confirm, R.string.tag_cancel, singleButtonCallback);
        });
    }
}
