/*
 * Lets an operator change one doctor's title and save it. onCreate binds the views first, then
 * wires the picker, then loads the record passed under "DOCTOR_TITLE", then wires save. initData
 * needs both the bound views and that record. The picker fills selectedDoctorTitleData from the
 * fixed list in doctorTitleData. Saving copies that selection into the record and sends it through
 * DevopsController with the current account's doctor code, and a success result is broadcast on
 * RxBus.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorTitleBean;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DoctorTitleResponseBody;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class EditDoctorTitleActivity extends BaseTitleActivity {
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
    private DoctorTitleResponseBody doctorTitle;

    /**
     * Fixed choice list shown in the picker, filled in initData, so its indexes match the picker's
     * row positions.
     */
    private List<DoctorTitleBean> doctorTitleData = new ArrayList<>();
    /**
     * Index in doctorTitleData of the last pick, or -1 until the user has picked once; titles
     * loaded from the intent do not set it.
     */
    private int doctorTitleSelectOption = -1;

    /**
     * Titles that will be saved: it starts with the record's existing titles, and after any pick
     * holds exactly that one entry.
     */
    private List<DoctorTitleBean> selectedDoctorTitleData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_doctor_title);
        ButterKnife.bind(this);
        initView();
        initData();
        addListener();
    }

    private void initView() {
        setTitle("医生职称配置-修改");
        tvDoctorTitle.setOnClickListener(v -> {
            // Hides the keyboard before the picker opens.
            KeyboardUtils.hideSoftInput(getWindow());
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this,
                    (v1, options1, options2, options3) -> {
                        selectedDoctorTitleData.clear();
                        // options1 is the row picked in the single column and is used as the index
                        // into doctorTitleData; picking the second row stores the bean built with
                        // "2" and sets the index to 1.
                        selectedDoctorTitleData.add(doctorTitleData.get(options1));
                        doctorTitleSelectOption = options1;
                        tvDoctorTitle.setText(doctorTitleData.get(options1).getTitleName());
                        tvDoctorTitle.setTextColor(getResources().getColor(R.color.color_262626));
                        return false;
                    }).setTitleText("医生职称").setSelectOptions(doctorTitleSelectOption).build();
            optionsPickerView.setPicker(doctorTitleData);
            optionsPickerView.show();
        });
    }

    private void initData() {
        doctorTitleData.add(new DoctorTitleBean("1", "教授"));
        doctorTitleData.add(new DoctorTitleBean("2", "副教授"));
        doctorTitleData.add(new DoctorTitleBean("3", "不定"));

        doctorTitle = (DoctorTitleResponseBody) getIntent().getSerializableExtra("DOCTOR_TITLE");
        tvNumber.setText(doctorTitle.getEmpCode());
        tvName.setText(doctorTitle.getEmpName());
        // Only a non-empty title list is shown and counted as selected; otherwise the selection
        // stays empty and save is refused until a pick is made.
        if (doctorTitle.getTitles() != null && doctorTitle.getTitles().size() > 0) {
            selectedDoctorTitleData.addAll(doctorTitle.getTitles());
            tvDoctorTitle.setText(doctorTitle.getTitlesStr());
            tvDoctorTitle.setTextColor(getResources().getColor(R.color.color_262626));
        }
    }

    private void addListener() {
        tvSave.setOnClickListener(v -> {
            if(selectedDoctorTitleData.size() == 0) {
                ToastUtils.warning("医生职称不能为空");
                return;
            }

            // The record's titles are replaced by the current selection just before sending.
            doctorTitle.setTitles(selectedDoctorTitleData);
            String doctorCode = accountController.getCurrentAccount().doctorCode;
            devopsController.saveDoctorTitle(doctorTitle, doctorCode, (code, message, data) -> {
                // Code "0" is success and posts the record under "KEY_UPDATE_DOCTOR_TITLE" for
                // subscribers; any other code shows the returned message, and the screen stays
                // open either way.
                if (TextUtils.equals(code, "0")) {
                    ToastUtils.success("修改成功");
                    RxBus.get().post("KEY_UPDATE_DOCTOR_TITLE", doctorTitle);
                } else {
                    ToastUtils.error(message);
                }
            });
        });
    }
}
