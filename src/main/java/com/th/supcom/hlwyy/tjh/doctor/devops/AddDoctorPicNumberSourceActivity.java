/*
 * Collects a doctor, department, specialty, fee type, daily limit and quick flag, then submits
 * them as a GraphicSourceSaveRequestBody through addGraphicRegSource. The doctor and department
 * come back from DoctorSearchActivity and DeptSearchActivity in onActivityResult under request
 * codes 1001 and 1002. Either result resets the specialty choice and reloads specialData for the
 * new department. Fee types load once in initData. Both lists feed option pickers whose callbacks
 * store the chosen code in the fields that the save button checks. On success the doctor number is
 * returned to the caller with RESULT_OK.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.util.KeyboardUtils;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.http.request.GraphicSourceSaveRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DictDataResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.OrganizationResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.OutSpecialResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumUserResponseBody;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class AddDoctorPicNumberSourceActivity extends BaseTitleActivity {

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.tv_expense)
    TextView tvExpense;
    @BindView(R.id.tv_number_source)
    TextView tvNumberSource;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.iv_quick)
    ImageView ivQuick;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);
    /**
     * Set only from a doctor-search result; save refuses to submit while either this or doctorName
     * is empty.
     */
    private String doctorNumber;
    private String doctorName;
    /**
     * Filled from the doctor's work department or from the department search; it is also the key
     * for every specialty query.
     */
    private String deptCode;
    /**
     * Holds the specialties for the current deptCode. It is cleared before each query and filled
     * by the query's callback, so while a query is pending the picker reports that no data is
     * available.
     */
    private List<OutSpecialResponseBody> specialData = new ArrayList<>();
    /**
     * -1 means nothing has been chosen. It is passed to the picker as the initial selection and is
     * reset to -1 whenever specialData is reloaded, so an old index never points into a new list.
     */
    private int specialSelectOption = -1;
    private String specialCode;
    /**
     * Sequence number of the latest specialty query. Each query captures the incremented value,
     * and its callback drops the reply once the counter has moved past it.
     */
    private int specialRequestId = 0;
    private List<DictDataResponseBody> expenseData = new ArrayList<>();
    private int expenseSelectOption = -1;
    private String expenseCode;
    /**
     * Daily limit, sent on save as a decimal string; it stays 30 until the number picker confirms
     * another value.
     */
    private int numberSourceCount = 30;
    /**
     * Toggled by ivQuick and sent as "1" when true, "0" otherwise.
     */
    private boolean isQuick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_doctor_pic_number_source);
        ButterKnife.bind(this);

        // ButterKnife.bind has to run before this, because every listener is attached to a bound
        // field.
        initView();

        initData();

        addListener();
    }

    private void initView() {
        setTitle("图文号源新增");
        // Both doctor fields open the same search under request code 1001; the result is handled
        // in onActivityResult.
        tvNumber.setOnClickListener(v -> startActivityForResult(new Intent(this, DoctorSearchActivity.class), 1001));
        tvName.setOnClickListener(v -> startActivityForResult(new Intent(this, DoctorSearchActivity.class), 1001));
        tvDept.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            startActivityForResult(new Intent(this, DeptSearchActivity.class), 1002);
        });
        tvSpecial.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());

            // An empty list covers a pending or failed load as well as a department with no
            // specialties; in each case the picker is not opened.
            if (specialData.size() == 0) {
                ToastUtils.warning("未获取到看诊专科数据");
                return;
            }

            // options1 indexes specialData. The stored code is the outp special id, while the
            // label shows the clinic name in the dark color.
            OptionsPickerView<OutSpecialResponseBody> pickerView = new OptionsPickerBuilder(this, (view, options1, options2, options3) -> {
                specialCode = specialData.get(options1).getOutpSpecialId();
                specialSelectOption = options1;
                tvSpecial.setText(specialData.get(options1).getSpecialClinicName());
                tvSpecial.setTextColor(getResources().getColor(R.color.color_262626));
                return false;
            }).setTitleText("看诊专科").setSelectOptions(specialSelectOption).build();
            pickerView.setPicker(specialData);
            pickerView.show();
        });
        tvExpense.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());

            if (expenseData.size() == 0) {
                ToastUtils.warning("未获取到挂号费别数据");
                return;
            }

            // Same pattern as the specialty picker: options1 indexes expenseData, and the dict
            // item code becomes expenseCode.
            OptionsPickerView<DictDataResponseBody> pickerView = new OptionsPickerBuilder(this, (view, options1, options2, options3) -> {
                expenseCode = expenseData.get(options1).getDictItemCode();
                expenseSelectOption = options1;
                tvExpense.setText(expenseData.get(options1).getDictItemName());
                tvExpense.setTextColor(getResources().getColor(R.color.color_262626));
                return false;
            }).setTitleText("挂号费别").setSelectOptions(expenseSelectOption).build();
            pickerView.setPicker(expenseData);
            pickerView.show();
        });
        tvNumberSource.setOnClickListener(v -> {
            // The range is 1 to 999999999, starting from the label's current text. Only a callback
            // with code "0" updates numberSourceCount, so a cancelled or failed pick keeps the old
            // value.
            WidgetUtils.showNumberPicker(this, "调整每日限号数", tvNumberSource.getText().toString(), "1", "999999999", (code, msg, value) -> {
                if (TextUtils.equals("0", code)) {
                    numberSourceCount = value;
                    tvNumberSource.setText("" + numberSourceCount);
                }
            });
        });
        ivQuick.setOnClickListener(v -> {
            // Each tap flips the flag and swaps the icon, so two taps return to the unselected
            // state.
            isQuick = !isQuick;
            if (isQuick) {
                ivQuick.setImageResource(R.drawable.ic_number_source_selected);
            } else {
                ivQuick.setImageResource(R.drawable.ic_number_source_unselected);
            }
        });
    }

    private void initData() {
        // Fetched once per screen. On success the list is replaced, and null or empty data leaves
        // it empty. On failure the previous contents stay and the message is shown.
        devopsController.dictListByTypeCodeSort("PTS0002", (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                expenseData.clear();
                if (data != null && data.size() > 0) {
                    expenseData.addAll(data);
                }
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    private void addListener() {
        tvSave.setOnClickListener(v -> {
            // Checks run in field order and stop at the first missing value, so each tap shows at
            // most one warning.
            if (TextUtils.isEmpty(doctorNumber)) {
                ToastUtils.warning("医生工号不能为空");
                return;
            }

            if (TextUtils.isEmpty(doctorName)) {
                ToastUtils.warning("医生姓名不能为空");
                return;
            }

            if (TextUtils.isEmpty(deptCode)) {
                ToastUtils.warning("看诊科室不能为空");
                return;
            }

            if (TextUtils.isEmpty(specialCode)) {
                ToastUtils.warning("看诊专科不能为空");
                return;
            }

            if (TextUtils.isEmpty(expenseCode)) {
                ToastUtils.warning("挂号费别不能为空");
                return;
            }

            // For example, a limit of 30 with quick on sends "30" and "1". The current account's
            // doctorCode goes as the separate second argument.
            devopsController.addGraphicRegSource(new GraphicSourceSaveRequestBody(doctorNumber, deptCode, specialCode, expenseCode, "" + numberSourceCount, isQuick ? "1" : "0"), accountController.getCurrentAccount().doctorCode, (code, msg, data) -> {
                if (TextUtils.equals(code, "0")) {
                    ToastUtils.success("添加成功");
                    Intent intent = new Intent();
                    // The caller receives the doctor number of the new source under DOCTOR_CODE.
                    intent.putExtra("DOCTOR_CODE", doctorNumber);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.error(msg);
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled search leaves all state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    UumUserResponseBody doctorInfo = (UumUserResponseBody) data.getSerializableExtra("DOCTOR_INFO");
                    doctorNumber = doctorInfo.getPeopleIdentifier();
                    doctorName = doctorInfo.getPeopleName();
                    tvNumber.setText(doctorNumber);
                    tvNumber.setTextColor(getResources().getColor(R.color.color_262626));
                    tvName.setText(doctorName);
                    tvName.setTextColor(getResources().getColor(R.color.color_262626));

                    // The doctor's work department replaces deptCode even when its name is empty;
                    // in that case the label falls back to the grey placeholder.
                    deptCode = doctorInfo.getWorkDept();
                    if (TextUtils.isEmpty(doctorInfo.getWorkDeptName())) {
                        tvDept.setText("请选择");
                        tvDept.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                    } else {
                        tvDept.setText(doctorInfo.getWorkDeptName());
                        tvDept.setTextColor(getResources().getColor(R.color.color_262626));
                    }

                    // The specialty depends on the department, so the old choice is discarded
                    // before reloading.
                    specialData.clear();
                    specialCode = "";
                    specialSelectOption = -1;
                    tvSpecial.setText("请选择");
                    tvSpecial.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                    // Example: choose a doctor (counter becomes 1), then a department (counter
                    // becomes 2) before the first reply arrives. The first reply sees 1 != 2 and
                    // is dropped, so specialData holds only the department's specialties.
                    final int specialRequest = ++specialRequestId;
                    devopsController.queryOutSpecial(deptCode, (code, msg, data1) -> {
                        if (specialRequest != specialRequestId) {
                            return;
                        }
                        if (TextUtils.equals(code, "0")) {
                            // Replies are appended to the list cleared above; a failure leaves it
                            // empty.
                            if (data1 != null) {
                                specialData.addAll(data1);
                            }
                        } else {
                            ToastUtils.error(msg);
                        }
                    });
                    break;
                case 1002:
                    // The department search returns code and name directly, and they replace
                    // whatever the doctor result had set.
                    OrganizationResponseBody organizationResponseBody = (OrganizationResponseBody) data.getSerializableExtra("DEPT_INFO");
                    deptCode = organizationResponseBody.getCode();
                    tvDept.setText(organizationResponseBody.getName());
                    tvDept.setTextColor(getResources().getColor(R.color.color_262626));

                    specialData.clear();
                    specialCode = "";
                    specialSelectOption = -1;
                    tvSpecial.setText("请选择");
                    tvSpecial.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                    // Shares specialRequestId with the doctor branch, so whichever of the two
                    // queries was started last wins.
                    final int deptSpecialRequest = ++specialRequestId;
                    devopsController.queryOutSpecial(deptCode, (code, msg, data1) -> {
                        if (deptSpecialRequest != specialRequestId) {
                            return;
                        }
                        if (TextUtils.equals(code, "0")) {
                            if (data1 != null) {
                                specialData.addAll(data1);
                            }
                        } else {
                            ToastUtils.error(msg);
                        }
                    });
                    break;
            }
        }
    }
}
