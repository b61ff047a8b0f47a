/*
 * Shows an editable form for one user record passed in the launching intent under DOCTOR_INFO and
 * saves the changes through DevopsController. onCreate binds the views, initView wires the click
 * handlers, and initData fills the form from the record and starts three asynchronous loads into
 * postData, doctorTitleData and specialtyData. The post, title and specialty pickers read those
 * lists, so tapping one before its load has filled it only shows a warning. Picked values are held
 * in the code fields and written onto the same record object when Save is tapped. The department
 * is instead written onto the record directly in onActivityResult.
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
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.DevopsController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DictDataResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.OrganizationResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.SpecResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumUserResponseBody;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.data.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 编辑医生
 */
public class EditDoctorActivity extends BaseTitleActivity {

    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_specialty)
    TextView tvSpecialty;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_id)
    EditText etId;

    /**
     * Built lazily on the first tap of the expiry field and reused afterwards, so its date range
     * and callback are fixed by that first build.
     */
    private TimePickerView mDatePicker;

    /**
     * Both controllers are fetched from the Controllers registry once, when the activity object is
     * constructed.
     */
    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);

    /**
     * Options for the post picker, filled by the first dictionary load in initData.
     * postSelectOption is the index last picked, -1 until the user picks, and is passed back as
     * the picker's initial selection.
     */
    private List<DictDataResponseBody> postData = new ArrayList<>();
    private int postSelectOption = -1;
    /**
     * Options for the title picker, filled by the second dictionary load; the index works like
     * postSelectOption.
     */
    private List<DictDataResponseBody> doctorTitleData = new ArrayList<>();
    private int doctorTitleSelectOption = -1;
    /**
     * Options for the specialty picker, filled by querySpec; unlike the other two lists, its items
     * expose SpeCode and SpeName.
     */
    private List<SpecResponseBody> specialtyData = new ArrayList<>();
    private int specialtySelectOption = -1;

    /**
     * The record being edited. It is read from the intent in initData, changed in place on save
     * and on a department result, and posted on RxBus after a successful save.
     */
    private UumUserResponseBody uumUserResponseBody;

    /**
     * Values sent on save. initData seeds them from the record when they are present, so untouched
     * fields keep their stored values; the pickers overwrite them.
     */
    private String postCode;
    private String doctorTitleCode;
    private String doctorTitleName;
    private String specialtyCode;
    private String validityDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_doctor);
        // Must follow setContentView, since binding looks the views up in the content that was
        // just set.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        setTitle("编辑医生");

        // The department is chosen in DeptSearchActivity; request code 1001 is matched in
        // onActivityResult.
        tvDept.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            startActivityForResult(new Intent(EditDoctorActivity.this, DeptSearchActivity.class), 1001);
        });

        tvPost.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            // The list stays empty until the post load succeeds with data, and also remains empty
            // when that load returns nothing.
            if (postData.size() == 0) {
                ToastUtils.warning("未获取到工作岗位数据");
                return;
            }

            // options1 is an index into postData. The callback keeps the code, which is sent on
            // save, and the index, which preselects the item next time. It also shows the name and
            // switches the text to the filled-in color.
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (v1, options1, opt2, opt3) -> {
                postCode = postData.get(options1).getDictItemCode();
                postSelectOption = options1;
                tvPost.setText(postData.get(options1).getDictItemName());
                tvPost.setTextColor(getResources().getColor(R.color.color_262626));
                return false;
            }).setTitleText("工作岗位").setSelectOptions(postSelectOption).build();
            optionsPickerView.setPicker(postData);
            optionsPickerView.show();
        });

        tvDoctorTitle.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            if (doctorTitleData.size() == 0) {
                ToastUtils.warning("未获取到人员职称数据");
                return;
            }

            // The title name is kept as well as its code because save writes both onto the record.
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (v1, options1, opt2, opt3) -> {
                doctorTitleCode = doctorTitleData.get(options1).getDictItemCode();
                doctorTitleName = doctorTitleData.get(options1).getDictItemName();
                doctorTitleSelectOption = options1;
                tvDoctorTitle.setText(doctorTitleName);
                tvDoctorTitle.setTextColor(getResources().getColor(R.color.color_262626));
                return false;
            }).setTitleText("人员职称").setSelectOptions(doctorTitleSelectOption).build();
            optionsPickerView.setPicker(doctorTitleData);
            optionsPickerView.show();
        });

        tvSpecialty.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            if (specialtyData.size() == 0) {
                ToastUtils.warning("未获取到所属专科数据");
                return;
            }

            // The specialty callback reads SpeCode and SpeName rather than the dictionary item
            // fields.
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (v1, options1, opt2, opt3) -> {
                specialtyCode = specialtyData.get(options1).getSpeCode();
                specialtySelectOption = options1;
                tvSpecialty.setText(specialtyData.get(options1).getSpeName());
                tvSpecialty.setTextColor(getResources().getColor(R.color.color_262626));
                return false;
            }).setTitleText("所属专科").setSelectOptions(specialtySelectOption).build();
            optionsPickerView.setPicker(specialtyData);
            optionsPickerView.show();
        });

        tvValidity.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());

            // The range starts at the moment the picker is first built and ends at the fixed end
            // date. Calendar counts months from zero, so month 0 is January.
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            endDate.set(2100, 0, 1);
            if (mDatePicker == null) {
                mDatePicker = new TimePickerBuilder(this, (date, clickView) -> {
                    // The chosen date is formatted as yyyyMMdd into validityDate, which save sends
                    // as the expiry, and is shown in the field.
                    validityDate = DateUtils.date2String(date, DateUtils.yyyyMMdd.get());
                    tvValidity.setText(validityDate);
                    tvValidity.setTextColor(getResources().getColor(R.color.color_262626));
                }).setTitleText("有效期限").setRangDate(startDate, endDate).build();
            }
            // The picker opens on today unless the field already shows a value. Any text other
            // than the literal 请选择 is parsed as yyyyMMdd, so a stored expiry opens the picker on
            // that day.
            Calendar calendar = Calendar.getInstance();
            CharSequence curDate = tvValidity.getText();
            if (!TextUtils.equals("请选择", curDate)) {
                Date date = DateUtils.string2Date(curDate.toString(), DateUtils.yyyyMMdd.get());
                calendar.setTime(date);
            }
            mDatePicker.setDate(calendar);

            mDatePicker.show();
        });

        tvSave.setOnClickListener(v -> {
            // Only the real name is required. Phone, ID and the picked codes are sent as they are,
            // even when they are empty or null.
            String realName = etRealName.getText().toString().trim();
            if (TextUtils.isEmpty(realName)) {
                ToastUtils.warning("员工姓名不能为空");
                return;
            }

            // The incoming record is mutated, so any field not touched here, including the
            // department, keeps whatever value it already holds.
            uumUserResponseBody.setPeopleName(realName);
            uumUserResponseBody.setWorkPost(postCode);
            uumUserResponseBody.setWorkProfessional(doctorTitleCode);
            uumUserResponseBody.setWorkProfessionalName(doctorTitleName);
            uumUserResponseBody.setSpeCode(specialtyCode);
            String phone = etPhone.getText().toString().trim();
            uumUserResponseBody.setMobile(phone);
            String id = etId.getText().toString().trim();
            uumUserResponseBody.setIdNo(id);
            uumUserResponseBody.setExpires(validityDate);
            uumUserResponseBody.setOpt("EDIT");

            // The current account's doctorCode is passed alongside the record, and retCode "0"
            // counts as success.
            devopsController.saveUumUser(uumUserResponseBody, accountController.getCurrentAccount().doctorCode, (retCode, retMsg, data) -> {
                if (TextUtils.equals(retCode, "0")) {
                    ToastUtils.success("修改成功");
                    // On success the edited record is posted under KEY_UPDATE_DOCTOR so that
                    // subscribers can refresh. This screen does not close itself.
                    RxBus.get().post("KEY_UPDATE_DOCTOR", uumUserResponseBody);
                } else {
                    ToastUtils.error(retMsg);
                }
            });
        });
    }

    private void initData() {
        // The launching intent must carry a UumUserResponseBody under DOCTOR_INFO, because every
        // later step dereferences it.
        uumUserResponseBody = (UumUserResponseBody) getIntent().getSerializableExtra("DOCTOR_INFO");

        tvName.setText(uumUserResponseBody.getUserName());
        tvCategory.setText(uumUserResponseBody.getPeopleClassName());
        tvNumber.setText(uumUserResponseBody.getPeopleIdentifier());
        etRealName.setText(uumUserResponseBody.getPeopleName());
        // Each optional field is shown only when its value is non-empty. Otherwise the view keeps
        // its layout text and default color, and the matching code field stays null. For the
        // department, only the display is set, because its code already lives on the record.
        if (!TextUtils.isEmpty(uumUserResponseBody.getWorkDept())) {
            tvDept.setText(uumUserResponseBody.getWorkDeptName());
            tvDept.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (!TextUtils.isEmpty(uumUserResponseBody.getWorkPost())) {
            postCode = uumUserResponseBody.getWorkPost();
            tvPost.setText(uumUserResponseBody.getWorkPostName());
            tvPost.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (!TextUtils.isEmpty(uumUserResponseBody.getWorkProfessional())) {
            doctorTitleCode = uumUserResponseBody.getWorkProfessional();
            doctorTitleName = uumUserResponseBody.getWorkProfessionalName();
            tvDoctorTitle.setText(uumUserResponseBody.getWorkProfessionalName());
            tvDoctorTitle.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (!TextUtils.isEmpty(uumUserResponseBody.getSpeCode())) {
            specialtyCode = uumUserResponseBody.getSpeCode();
            tvSpecialty.setText(uumUserResponseBody.getSpeName());
            tvSpecialty.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (!TextUtils.isEmpty(uumUserResponseBody.getMobile())) {
            etPhone.setText(uumUserResponseBody.getMobile());
        }
        if (!TextUtils.isEmpty(uumUserResponseBody.getIdNo())) {
            etId.setText(uumUserResponseBody.getIdNo());
        }
        if (!TextUtils.isEmpty(uumUserResponseBody.getExpires())) {
            validityDate = uumUserResponseBody.getExpires();
            tvValidity.setText(uumUserResponseBody.getExpires());
            tvValidity.setTextColor(getResources().getColor(R.color.color_262626));
        }

        // The three loads run independently. Each one clears and refills its list only when
        // retCode is "0"; on any other code the list keeps its previous contents, empty at first,
        // and the server message is shown.
        devopsController.dictListByTypeCodeSort("TJ0043", (retCode, retMsg, data) -> {
            if (TextUtils.equals(retCode, "0")) {
                postData.clear();
                // A null or empty result leaves the list empty, so its picker later shows the
                // warning instead of opening.
                if (data != null && data.size() > 0) {
                    postData.addAll(data);
                }
            } else {
                ToastUtils.error(retMsg);
            }
        });
        devopsController.dictListByTypeCodeSort("TJ0062", (retCode, retMsg, data) -> {
            if (TextUtils.equals(retCode, "0")) {
                doctorTitleData.clear();
                if (data != null && data.size() > 0) {
                    doctorTitleData.addAll(data);
                }
            } else {
                ToastUtils.error(retMsg);
            }
        });
        devopsController.querySpec((retCode, retMsg, data) -> {
            if (TextUtils.equals(retCode, "0")) {
                specialtyData.clear();
                if (data != null && data.size() > 0) {
                    specialtyData.addAll(data);
                }
            } else {
                ToastUtils.error(retMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with request code 1001 is applied, so cancelling leaves the
        // department unchanged. The organization's code and name go straight onto the record
        // rather than into separate fields.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            OrganizationResponseBody organizationResponseBody = (OrganizationResponseBody) data.getSerializableExtra("DEPT_INFO");
            uumUserResponseBody.setWorkDept(organizationResponseBody.getCode());
            uumUserResponseBody.setWorkDeptName(organizationResponseBody.getName());

            tvDept.setText(organizationResponseBody.getName());
            tvDept.setTextColor(getResources().getColor(R.color.color_262626));
        }
    }

}
