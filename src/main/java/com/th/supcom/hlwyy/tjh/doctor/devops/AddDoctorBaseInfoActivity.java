/*
 * Adds a doctor's base profile for a person chosen from a doctor search. Tapping the job number or
 * the name opens DoctorSearchActivity (request 1001). Its result fills the number, name, phone,
 * title and department from the returned user. The title can then be changed with a picker fed by
 * one dictionary request. The department can be changed through DeptSearchActivity (request 1002).
 * Save requires a picked number, name and department, then sends a DoctorBaseInfoResponseBody
 * through devopsController and closes on reply code "0".
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.util.KeyboardUtils;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DictDataResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorBaseInfoResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.OrganizationResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumUserResponseBody;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class AddDoctorBaseInfoActivity extends BaseTitleActivity {
    /**
     * accountController only supplies the doctorCode sent with a save. devopsController loads the
     * titles and performs the save.
     */
    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.et_skill)
    EditText etSkill;

    private List<DictDataResponseBody> doctorTitleData = new ArrayList<>();//医生职称数据
    private String doctorTitleCode;//选中的用户职称code值
    /**
     * An index of -1 means no row is known, so the picker opens without a preset choice.
     */
    private int doctorTitleSelectOption = -1;
    private String deptCode;//选中的部门code值

    /**
     * These three can't be typed. They are set only from the doctor search result, and doctorPhone
     * is used only to prefill etPhone.
     */
    private String doctorNumber;//医生工号
    private String doctorName;//医生姓名
    private String doctorPhone;//医生电话

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_doctor_base_info);
        ButterKnife.bind(this);

        initView();
        initData();
        addListener();
    }

    private void initView() {
        setTitle("医生基础信息维护-新增");
        // The number and name fields both open the same search with code 1001, so either one picks
        // the whole person.
        tvNumber.setOnClickListener(v -> {
            Intent intent = new Intent(AddDoctorBaseInfoActivity.this, DoctorSearchActivity.class);
            startActivityForResult(intent, 1001);
        });
        tvName.setOnClickListener(v -> {
            Intent intent = new Intent(AddDoctorBaseInfoActivity.this, DoctorSearchActivity.class);
            startActivityForResult(intent, 1001);
        });
        tvDoctorTitle.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            // The title list loads asynchronously in initData. Until it holds items, the tap only
            // warns.
            if (doctorTitleData.size() == 0) {
                ToastUtils.warning("未获取到医生职称数据");
                return;
            }
            // option2 is used as the row into doctorTitleData. The picked code replaces any code
            // taken from the search result.
            OptionsPickerView doctorTitlePickerView = new OptionsPickerBuilder(AddDoctorBaseInfoActivity.this, (options1, option2, option3, v1) -> {
                doctorTitleCode = doctorTitleData.get(option2).getDictItemCode();
                doctorTitleSelectOption = option2;
                tvDoctorTitle.setText(doctorTitleData.get(option2).getDictItemName());
                tvDoctorTitle.setTextColor(getResources().getColor(R.color.color_262626));
                return false;
            })
                    .setTitleText("医生职称")//设置title
                    .setSelectOptions(doctorTitleSelectOption)
                    .build();
            doctorTitlePickerView.setPicker(doctorTitleData);
            doctorTitlePickerView.show();
        });
        tvDept.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            Intent intent = new Intent(AddDoctorBaseInfoActivity.this, DeptSearchActivity.class);
            // Code 1002 keeps this result apart from the doctor search's 1001 in onActivityResult.
            startActivityForResult(intent, 1002);
        });
    }

    private void initData() {
        // A failed request leaves the list empty and shows the message. A success replaces the
        // list with whatever came back.
        devopsController.dictListByTypeCodeSort("TJ0062", (code, message, dictDataResponses) -> {
            if (TextUtils.equals(code, "0")) {
                doctorTitleData.clear();
                if (dictDataResponses != null && dictDataResponses.size() > 0) {
                    doctorTitleData.addAll(dictDataResponses);
                }
            } else {
                ToastUtils.error(message);
            }
        });
    }

    private void addListener() {
        tvSave.setOnClickListener(v -> {
            // The title is not checked, so a profile can be saved with a null doctorTitleCode.
            if (TextUtils.isEmpty(doctorNumber)) {
                ToastUtils.warning("医生工号不能为空");
                return;
            }
            if (TextUtils.isEmpty(doctorName)) {
                ToastUtils.warning("医生姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(deptCode)) {
                ToastUtils.warning("医生科室不能为空");
                return;
            }
            // The phone is read from the edit field, not from doctorPhone, so a user's edit to the
            // prefilled number is what gets saved.
            String phone = etPhone.getText().toString().trim();
            String intro = etIntro.getText().toString().trim();
            String skill = etSkill.getText().toString().trim();
            DoctorBaseInfoResponseBody baseInfo = new DoctorBaseInfoResponseBody(doctorNumber, doctorName, doctorTitleCode, deptCode, phone, intro, skill);
            // On code "0" the screen closes. Otherwise the server message is shown and the form
            // stays filled for another try.
            devopsController.saveDoctor(baseInfo, accountController.getCurrentAccount().doctorCode, (code, message, doctorBaseInfoResponses) -> {
                if (TextUtils.equals(code, "0")) {
                    ToastUtils.success("添加成功");
                    finish();
                } else {
                    ToastUtils.error(message);
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results are ignored unless RESULT_OK. The extras are cast straight to the expected
        // Serializable types.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                UumUserResponseBody user = (UumUserResponseBody) data.getSerializableExtra("DOCTOR_INFO");
                doctorNumber = user.getPeopleIdentifier();
                doctorName = user.getPeopleName();
                doctorPhone = user.getMobile();

                tvNumber.setText(doctorNumber);
                tvNumber.setTextColor(getResources().getColor(R.color.color_262626));
                tvName.setText(doctorName);
                tvName.setTextColor(getResources().getColor(R.color.color_262626));
                // An empty phone in the result leaves etPhone as it was. A non-empty one replaces
                // it, with the cursor moved to the end.
                if (!TextUtils.isEmpty(doctorPhone)) {
                    etPhone.setText(doctorPhone);
                    etPhone.setSelection(doctorPhone.length());
                }

                // The position of this code in doctorTitleData isn't looked up, so the index
                // resets to -1. An empty title name shows the "请选择" placeholder in the grey BFBFBF
                // color, even when a code is present.
                doctorTitleCode = user.getWorkProfessional();
                doctorTitleSelectOption = -1;
                if (TextUtils.isEmpty(user.getWorkProfessionalName())) {
                    tvDoctorTitle.setText("请选择");
                    tvDoctorTitle.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                } else {
                    tvDoctorTitle.setText(user.getWorkProfessionalName());
                    tvDoctorTitle.setTextColor(getResources().getColor(R.color.color_262626));
                }
                // The search result's department becomes the default. A later 1002 result
                // overwrites deptCode and the label.
                deptCode = user.getWorkDept();
                if (TextUtils.isEmpty(user.getWorkDeptName())) {
                    tvDept.setText("请选择");
                    tvDept.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                } else {
                    tvDept.setText(user.getWorkDeptName());
                    tvDept.setTextColor(getResources().getColor(R.color.color_262626));
                }
            } else if (requestCode == 1002) {
                // Same handling as in the new-doctor screen: the code is kept for the save and the
                // name is shown.
                OrganizationResponseBody deptInfo = (OrganizationResponseBody) data.getSerializableExtra("DEPT_INFO");
                deptCode = deptInfo.getCode();//科室code
                tvDept.setText(deptInfo.getName());
                tvDept.setTextColor(getResources().getColor(R.color.color_262626));
            }
        }
    }
}
