/*
 * Creates a new doctor user account from a form of typed fields and picked values. initData starts
 * four independent lookups that fill the category, post, title and specialty lists. Each picker
 * tap reads its list, and a pick writes the chosen code, the list index and the visible label. The
 * department comes back from DeptSearchActivity through onActivityResult. The validity date comes
 * from a shared date picker. Save checks the required fields, builds a UumUserResponseBody with
 * the literal "ADD" and sends it through devopsController. A reply code of "0" closes the screen;
 * any other code shows the server message.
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
 * 医生维护—新增
 */
public class AddDoctorActivity extends BaseTitleActivity {
    /**
     * Both controllers are looked up once, when the activity is built. devopsController serves the
     * dictionary, specialty and save requests. accountController only supplies the doctorCode sent
     * with a save.
     */
    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);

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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_id)
    EditText etId;

    /**
     * Built on the first tap of the validity field and reused on later taps, so its range and
     * callback are fixed from that first build.
     */
    private TimePickerView mDatePicker;

    /**
     * Each list below comes in a triple: data, chosen code and chosen index. An index of -1 means
     * nothing has been picked yet, and it is passed as is to setSelectOptions.
     */
    private List<DictDataResponseBody> categoryData = new ArrayList<>();//用户类别数据
    private String categoryCode;//选中的用户类别code值
    private int categorySelectOption = -1;
    private String deptCode;//选中的部门code值
    private List<DictDataResponseBody> postData = new ArrayList<>();//工作岗位数据
    private String postCode;//选中的工作岗位code值
    private int postSelectOption = -1;
    private List<DictDataResponseBody> doctorTitleData = new ArrayList<>();//医生职称数据
    private String doctorTitleCode;//选中的用户职称code值
    private int doctorTitleSelectOption = -1;
    private List<SpecResponseBody> specialtyData = new ArrayList<>();//所属专科数据
    private String specialtyCode;//选中的所属专科code值
    private int specialtySelectOption = -1;
    /**
     * Stays null until a date is picked. It holds the DateUtils.yyyyMMdd pattern text and is sent
     * to the server unchanged.
     */
    private String validityDate;//有效日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_doctor);
        // Binding must come after setContentView so the ids resolve, and before initView because
        // every listener there touches bound views.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        setTitle("新增医生");
        tvCategory.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            // The lists are filled asynchronously by initData. A tap before a successful load, or
            // after the server returned no items, ends with this warning and no picker.
            if (categoryData.size() == 0) {
                ToastUtils.warning("未获取到用户类别数据");
                return;
            }
            // A fresh picker is built on each tap. option2 is used as the row index into
            // categoryData, and the same index is stored so the next picker opens on the last
            // choice.
            OptionsPickerView categoryPickerView = new OptionsPickerBuilder(AddDoctorActivity.this, (options1, option2, option3, v1) -> {
                categoryCode = categoryData.get(option2).getDictItemCode();
                categorySelectOption = option2;
                tvCategory.setText(categoryData.get(option2).getDictItemName());
                // The label turns to the filled-in color only after a pick, which sets it apart
                // from the unpicked placeholder.
                tvCategory.setTextColor(getResources().getColor(R.color.color_262626));
                return false;
            })
                    .setTitleText("用户类别")//设置title
                    .setSelectOptions(categorySelectOption)
                    .build();
            categoryPickerView.setPicker(categoryData);
            categoryPickerView.show();
        });
        tvDept.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            // Request code 1001 is handled in onActivityResult, which reads the chosen department.
            Intent intent = new Intent(AddDoctorActivity.this, DeptSearchActivity.class);
            startActivityForResult(intent, 1001);
        });
        tvPost.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            if (postData.size() == 0) {
                ToastUtils.warning("未获取到工作岗位数据");
                return;
            }
            // Same pattern as the category picker: option2 indexes postData, and the code, index
            // and label are stored.
            OptionsPickerView postPickerView = new OptionsPickerBuilder(AddDoctorActivity.this, (options1, option2, option3, v1) -> {
                postCode = postData.get(option2).getDictItemCode();
                postSelectOption = option2;
                tvPost.setText(postData.get(option2).getDictItemName());
                tvPost.setTextColor(getResources().getColor(R.color.color_262626));
                return false;
            })
                    .setTitleText("工作岗位")//设置title
                    .setSelectOptions(postSelectOption)
                    .build();
            postPickerView.setPicker(postData);
            postPickerView.show();
        });
        tvDoctorTitle.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            if (doctorTitleData.size() == 0) {
                ToastUtils.warning("未获取到人员职称数据");
                return;
            }
            // doctorTitleData comes from its own dictionary request in initData. The index is kept
            // in doctorTitleSelectOption.
            OptionsPickerView doctorTitlePickerView = new OptionsPickerBuilder(AddDoctorActivity.this, (options1, option2, option3, v1) -> {
                doctorTitleCode = doctorTitleData.get(option2).getDictItemCode();
                doctorTitleSelectOption = option2;
                tvDoctorTitle.setText(doctorTitleData.get(option2).getDictItemName());
                tvDoctorTitle.setTextColor(getResources().getColor(R.color.color_262626));
                return false;
            })
                    .setTitleText("人员职称")//设置title
                    .setSelectOptions(doctorTitleSelectOption)
                    .build();
            doctorTitlePickerView.setPicker(doctorTitleData);
            doctorTitlePickerView.show();
        });
        tvSpecialty.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            if (specialtyData.size() == 0) {
                ToastUtils.warning("未获取到所属专科数据");
                return;
            }
            // Specialty rows are SpecResponseBody rather than dictionary items, so the code and
            // label come from getSpeCode and getSpeName.
            OptionsPickerView doctorTitlePickerView = new OptionsPickerBuilder(AddDoctorActivity.this, (options1, option2, option3, v1) -> {
                specialtyCode = specialtyData.get(option2).getSpeCode();
                specialtySelectOption = option2;
                tvSpecialty.setText(specialtyData.get(option2).getSpeName());
                tvSpecialty.setTextColor(getResources().getColor(R.color.color_262626));
                return false;
            })
                    .setTitleText("所属专科")//设置title
                    .setSelectOptions(specialtySelectOption)
                    .build();
            doctorTitlePickerView.setPicker(specialtyData);
            doctorTitlePickerView.show();
        });
        tvValidity.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            //设置可选择的时间区间
            Calendar startDate = Calendar.getInstance();//起始时间
            Calendar endDate = Calendar.getInstance();//截止时间
            // Calendar months start at 0, so the range ends on 1 January 2100. The start is the
            // moment of the tap that first builds the picker.
            endDate.set(2100, 0, 1);//设置截止时间
            if (mDatePicker == null) {
                mDatePicker = new TimePickerBuilder(AddDoctorActivity.this, (date, v1) -> {//选中事件回调
                    validityDate = DateUtils.date2String(date, DateUtils.yyyyMMdd.get());
                    tvValidity.setText(validityDate);
                    tvValidity.setTextColor(getResources().getColor(R.color.color_262626));
                })
                        .setTitleText("有效期限")
                        .setRangDate(startDate, endDate)
                        .build();
            }
            // The picker defaults to now. If the label is no longer the literal "请选择", it holds a
            // date written by the callback in the same pattern, so it is parsed back and the
            // picker reopens on it.
            Calendar selectDate = Calendar.getInstance();
            CharSequence str = tvValidity.getText();
            if (!TextUtils.equals("请选择", str)) {
                Date date = DateUtils.string2Date(str.toString(), DateUtils.yyyyMMdd.get());
                selectDate.setTime(date);
            }
            mDatePicker.setDate(selectDate);
            mDatePicker.show();
        });
        // The checks run in order and stop at the first failure with a warning. Only user name,
        // category, job number and real name are required. Department, post, title, specialty,
        // validity, phone and ID number may be null or empty.
        tvSave.setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.warning("用户名不能为空");
                return;
            }
            if (TextUtils.isEmpty(categoryCode)) {
                ToastUtils.warning("用户类别不能为空");
                return;
            }
            String number = etNumber.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                ToastUtils.warning("工号不能为空");
                return;
            }
            String realName = etRealName.getText().toString().trim();
            if (TextUtils.isEmpty(realName)) {
                ToastUtils.warning("员工姓名不能为空");
                return;
            }
            String mobile = etPhone.getText().toString().trim();
            String idNumber = etId.getText().toString().trim();
            // The argument order must match the UumUserResponseBody constructor. Unpicked codes go
            // in as null.
            UumUserResponseBody user = new UumUserResponseBody("ADD", name, categoryCode, number, realName, deptCode, postCode, doctorTitleCode, specialtyCode, mobile, idNumber, validityDate, "A");
            // On code "0" the screen closes. Otherwise it stays open with the entered data, so the
            // user can correct it and save again.
            devopsController.saveUumUser(user, accountController.getCurrentAccount().doctorCode, (code, message, uumUserResponse) -> {
                if (TextUtils.equals(code, "0")) {
                    ToastUtils.success("添加成功");
                    finish();
                } else {
                    ToastUtils.error(message);
                }
            });
        });
    }

    private void initData() {
        // The four requests are not chained, so their callbacks may finish in any order. Each one
        // fills only its own list.
        devopsController.dictListByTypeCodeSort("UUM0002", (code, message, dictDataResponses) -> {
            if (TextUtils.equals(code, "0")) {
                // On success the list is cleared and then refilled only when the response is
                // non-empty. A null or empty reply leaves it empty. On failure the old contents
                // are kept and the message is shown.
                categoryData.clear();
                if (dictDataResponses != null && dictDataResponses.size() > 0) {
                    categoryData.addAll(dictDataResponses);
                }
            } else {
                ToastUtils.error(message);
            }
        });
        devopsController.dictListByTypeCodeSort("TJ0043", (code, message, dictDataResponses) -> {
            if (TextUtils.equals(code, "0")) {
                postData.clear();
                if (dictDataResponses != null && dictDataResponses.size() > 0) {
                    postData.addAll(dictDataResponses);
                }
            } else {
                ToastUtils.error(message);
            }
        });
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
        // Specialties come from a separate query rather than a dictionary type code, but they are
        // handled the same way.
        devopsController.querySpec((code, message, specResponses) -> {
            if (TextUtils.equals(code, "0")) {
                specialtyData.clear();
                if (specResponses != null && specResponses.size() > 0) {
                    specialtyData.addAll(specResponses);
                }
            } else {
                ToastUtils.error(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or any other request code, leaves deptCode and the label untouched.
        if (requestCode == 1001 && resultCode == RESULT_OK) {//科室
            // Expects the search screen to put an OrganizationResponseBody under "DEPT_INFO". Its
            // code is what the save sends as deptCode.
            OrganizationResponseBody deptInfo = (OrganizationResponseBody) data.getSerializableExtra("DEPT_INFO");
            deptCode = deptInfo.getCode();//科室code
            tvDept.setText(deptInfo.getName());
            tvDept.setTextColor(getResources().getColor(R.color.color_262626));
        }
    }
}
