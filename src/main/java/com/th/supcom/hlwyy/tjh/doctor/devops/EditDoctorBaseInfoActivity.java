/*
 * Shows one doctor's base record, passed in as a serialized extra, and lets the user change the
 * title, department, phone, introduction and speciality, then save. initData fills the views from
 * the record and loads the title options asynchronously. The title picker and the department
 * search result write straight into that same record object, and the save handler copies the three
 * text fields into it before sending it. On a successful save the record is posted on RxBus under
 * KEY_UPDATE_DOCTOR_BASE_INFO, and the screen stays open.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.util.KeyboardUtils;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DictDataResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorBaseInfoResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.OrganizationResponseBody;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改医生基础信息页面
 */
public class EditDoctorBaseInfoActivity extends BaseTitleActivity {

    /**
     * The account controller is read only at save time, for the current account's doctorCode.
     */
    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);
    /**
     * A single mutable record is shared by every handler. It is null until initData runs, so all
     * listeners rely on onCreate having called initData before any click.
     */
    private DoctorBaseInfoResponseBody doctorBaseInfo;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.et_skill)
    EditText etSkill;

    /**
     * Filled by the dictionary callback in initData and empty until that call succeeds; the title
     * click handler refuses to open the picker while it is empty.
     */
    private List<DictDataResponseBody> doctorTitleData = new ArrayList<>();
    /**
     * Index of the last picked title, passed back to the picker as its initial selection. It stays
     * -1 until the user picks one, even when the record already has a title.
     */
    private int doctorTitleSelectOption = -1;
    /**
     * Seeded from the record's current title code and overwritten on each pick.
     */
    private String doctorTitleCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_doctor_base_info);
        // Binding must come before initView and initData, which both use the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
        addListener();
    }

    private void initView() {
        setTitle("医生基础信息维护-修改");

        tvDoctorTitle.setOnClickListener(v -> {
            // Closes a soft keyboard left open by one of the edit fields before the picker is
            // shown.
            KeyboardUtils.hideSoftInput(getWindow());
            if (doctorTitleData.size() == 0) {
                ToastUtils.warning("未获取到医生职称数据");
                return;
            }

            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(EditDoctorBaseInfoActivity.this, new OnOptionsSelectListener() {
                @Override
                public boolean onOptionsSelect(View v, int options1, int option2, int options3) {
                    //返回的分别是三个级别的选中位置
                    doctorTitleCode = doctorTitleData.get(options1).getDictItemCode();
                    doctorTitleSelectOption = options1;
                    tvDoctorTitle.setText(doctorTitleData.get(options1).getDictItemName());
                    tvDoctorTitle.setTextColor(getResources().getColor(R.color.color_262626));
                    // The pick is written into the record at once, so the next save sends it.
                    // options1 indexes doctorTitleData in the order the picker received it.
                    doctorBaseInfo.setTitleCode(doctorTitleCode);
                    doctorBaseInfo.setTitleName(doctorTitleData.get(options1).getDictItemName());
                    return false;
                }
            }).setTitleText("医生职称")
                    .setSelectOptions(doctorTitleSelectOption)
                    .build();
            optionsPickerView.setPicker(doctorTitleData);
            optionsPickerView.show();
        });

        tvDept.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            // Request code 1001 is what onActivityResult matches to accept the chosen department.
            startActivityForResult(new Intent(this, DeptSearchActivity.class), 1001);
        });
    }

    private void initData() {
        // Precondition: the launching Intent carries DOCTOR_BASE_INFO, because the record is read
        // right away.
        doctorBaseInfo = (DoctorBaseInfoResponseBody) getIntent().getSerializableExtra("DOCTOR_BASE_INFO");
        doctorTitleCode = doctorBaseInfo.getTitleCode();
        tvNumber.setText(doctorBaseInfo.getDoctorCode());
        tvName.setText(doctorBaseInfo.getDoctorName());
        // When a field is empty, the view keeps its layout placeholder text and color; only
        // present values switch to the value color.
        if (!TextUtils.isEmpty(doctorBaseInfo.getTitleName())) {
            tvDoctorTitle.setText(doctorBaseInfo.getTitleName());
            tvDoctorTitle.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (!TextUtils.isEmpty(doctorBaseInfo.getDeptName())) {
            tvDept.setText(doctorBaseInfo.getDeptName());
            tvDept.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (!TextUtils.isEmpty(doctorBaseInfo.getMobile())) {
            etPhone.setText(doctorBaseInfo.getMobile());
        }
        if (!TextUtils.isEmpty(doctorBaseInfo.getIntroduction())) {
            etIntro.setText(doctorBaseInfo.getIntroduction());
        }
        if (!TextUtils.isEmpty(doctorBaseInfo.getSpeciality())) {
            etSkill.setText(doctorBaseInfo.getSpeciality());
        }
        // Requests the sorted list for type code TJ0062. Status "0" replaces the options; any
        // other status only shows the error and leaves the earlier list unchanged.
        devopsController.dictListByTypeCodeSort("TJ0062", (status, errorMessage, responseBody) -> {
            if (TextUtils.equals(status, "0")) {
                doctorTitleData.clear();
                if (responseBody != null && responseBody.size() > 0) {
                    doctorTitleData.addAll(responseBody);
                }
            } else {
                ToastUtils.error(errorMessage);
            }
        });
    }


    private void addListener() {
        tvSave.setOnClickListener(v -> {
            // Department is the only required field. It is checked on the record because only the
            // incoming data or the department search result sets it.
            if (TextUtils.isEmpty(doctorBaseInfo.getDeptCode())) {
                ToastUtils.warning("医生科室不能为空");
                return;
            }
            // The text fields reach the record only here, trimmed, so typed edits are kept nowhere
            // else until save is pressed; blank input is stored as an empty string.
            String phone = etPhone.getText().toString().trim();
            String intro = etIntro.getText().toString().trim();
            String skill = etSkill.getText().toString().trim();
            doctorBaseInfo.setMobile(phone);
            doctorBaseInfo.setIntroduction(intro);
            doctorBaseInfo.setSpeciality(skill);

            // Passes the record together with the logged-in account's doctorCode.
            devopsController.saveDoctor(doctorBaseInfo, accountController.getCurrentAccount().doctorCode, (status, errorMessage, responseBody) -> {
                if (TextUtils.equals(status, "0")) {
                    ToastUtils.success("修改成功");
                    // Other screens receive this same record object through RxBus. A failed save
                    // posts nothing, but the record already holds the edited values.
                    RxBus.get().post("KEY_UPDATE_DOCTOR_BASE_INFO", doctorBaseInfo);
                } else {
                    ToastUtils.error(errorMessage);
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or unrelated results are ignored. A picked department replaces both name and
        // code in the record, which lets the save check pass.
        if(requestCode == 1001 && resultCode == RESULT_OK) {
            // DeptSearchActivity is expected to return the department under DEPT_INFO.
            OrganizationResponseBody selectedDept = (OrganizationResponseBody) data.getSerializableExtra("DEPT_INFO");
            doctorBaseInfo.setDeptName(selectedDept.getName());
            doctorBaseInfo.setDeptCode(selectedDept.getCode());
            tvDept.setText(selectedDept.getName());
            tvDept.setTextColor(getResources().getColor(R.color.color_262626));
        }
    }
}
