/*
 * Lets the user pick a doctor through DoctorSearchActivity and choose one title from a fixed
 * three-entry list, then saves both through saveDoctorTitle. The doctor arrives in
 * onActivityResult under request code 1001, which also clears any earlier title choice. The picker
 * callback keeps exactly one selected title in selectedDoctorTitleData, and the save button reads
 * that list. On success the screen closes.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorTitleBean;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorTitleResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumUserResponseBody;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class AddDoctorTitleActivity extends BaseTitleActivity {

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);
    private String doctorNumber;
    private String doctorName;
    /**
     * Filled once in initData and never reloaded, so the picker always offers the same entries.
     */
    private List<DoctorTitleBean> doctorTitleData = new ArrayList<>();
    /**
     * -1 means no title has been chosen; it is passed to the picker as the initial selection.
     */
    private int doctorTitleSelectOption = -1;
    /**
     * A list rather than a single value, because it is passed whole to DoctorTitleResponseBody.
     * The picker clears it before each add, so it holds zero or one entry.
     */
    private List<DoctorTitleBean> selectedDoctorTitleData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_doctor_title);
        ButterKnife.bind(this);

        initView();

        initData();

        addListener();
    }

    private void initView() {
        setTitle("医生职称配置-新增");
        tvNumber.setOnClickListener(v -> startActivityForResult(new Intent(this, DoctorSearchActivity.class), 1001));
        tvName.setOnClickListener(v -> startActivityForResult(new Intent(this, DoctorSearchActivity.class), 1001));
        tvDoctorTitle.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());

            OptionsPickerView<DoctorTitleBean> pickerView = new OptionsPickerBuilder(this, (view, options1, options2, options3) -> {
                // Clearing first keeps a second pick from adding a second title. For example,
                // picking index 0 and then index 2 leaves only the third entry.
                selectedDoctorTitleData.clear();
                selectedDoctorTitleData.add(doctorTitleData.get(options1));
                doctorTitleSelectOption = options1;
                tvDoctorTitle.setText(doctorTitleData.get(options1).getTitleName());
                tvDoctorTitle.setTextColor(getResources().getColor(R.color.color_262626));
                return false;
            }).setTitleText("医生职称").setSelectOptions(doctorTitleSelectOption).build();
            pickerView.setPicker(doctorTitleData);
            pickerView.show();
        });
    }

    private void initData() {
        // Each entry pairs a code with a display name; getTitleName supplies the picker label.
        doctorTitleData.add(new DoctorTitleBean("1", "教授"));
        doctorTitleData.add(new DoctorTitleBean("2", "副教授"));
        doctorTitleData.add(new DoctorTitleBean("3", "不定"));
    }

    private void addListener() {
        tvSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(doctorNumber)) {
                ToastUtils.warning("医生工号不能为空");
                return;
            }

            if (TextUtils.isEmpty(doctorName)) {
                ToastUtils.warning("医生姓名不能为空");
                return;
            }

            // An empty list means no title has been chosen since the last doctor change.
            if (selectedDoctorTitleData.size() == 0) {
                ToastUtils.warning("医生职称不能为空");
                return;
            }

            // The current account's doctorCode is sent alongside the body. On success the activity
            // finishes without setting a result.
            devopsController.saveDoctorTitle(new DoctorTitleResponseBody(doctorNumber, doctorName, selectedDoctorTitleData), accountController.getCurrentAccount().doctorCode, (code, msg, data) -> {
                if (TextUtils.equals(code, "0")) {
                    ToastUtils.success("添加成功");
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

        // Any other request code, or a cancelled search, leaves the form unchanged.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            UumUserResponseBody doctorInfo = (UumUserResponseBody) data.getSerializableExtra("DOCTOR_INFO");
            doctorNumber = doctorInfo.getPeopleIdentifier();
            doctorName = doctorInfo.getPeopleName();
            tvNumber.setText(doctorNumber);
            tvNumber.setTextColor(getResources().getColor(R.color.color_262626));
            tvName.setText(doctorName);
            tvName.setTextColor(getResources().getColor(R.color.color_262626));

            // Choosing a different doctor discards the earlier title, so it must be picked again
            // before saving.
            doctorTitleSelectOption = -1;
            selectedDoctorTitleData.clear();
            tvDoctorTitle.setText("请选择");
            tvDoctorTitle.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        }
    }
}
