/*
 * Collects the fields of a new video registration source for one doctor and submits them after a
 * confirm dialog. Doctor and department come back from search screens through onActivityResult.
 * The date comes from a lazily built date picker, and the time slot from a list fetched for that
 * date on each tap. Specialty, fee type and daily limit come from option or number pickers. Each
 * choice stores a code in a field and shows its display name, and a choice is reset when the one
 * it depends on changes: the slot after a new date, the specialty after a new doctor or
 * department.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.th.supcom.hlwyy.tjh.doctor.http.request.VideoSourceSaveRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DictDataResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DurationInfoResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.OrganizationResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.OutSpecialResponseBody;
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
 * 新增医生视频号源
 *
 * @name AddDoctorVideoNumberSourceActivity
 */
public class AddDoctorVideoNumberSourceActivity extends BaseTitleActivity {
    /**
     * Bound in onCreate; each row shows either the grey placeholder or a chosen value in dark
     * text.
     */
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.tv_expense)
    TextView tvExpense;
    @BindView(R.id.tv_number_source)
    TextView tvNumberSource;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Null until the first tap on the date row, and nulled again by initData once the day limit
     * loads.
     */
    private TimePickerView mDatePicker;
    /**
     * Codes chosen so far; the save handler requires each to be non-empty, and resets set some
     * back to "", which TextUtils.isEmpty treats like null.
     */
    private String doctorNumber, doctorName, dateStr, durationInfoCode, deptCode, specialCode, expenseCode;

    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);

    /**
     * Each options list pairs with a selected index, where -1 means nothing chosen; the index goes
     * to setSelectOptions so a reopened picker starts on the last choice.
     */
    private List<DurationInfoResponseBody> durationInfoData = new ArrayList<>();
    private int durationInfoSelectOption = -1;
    private List<OutSpecialResponseBody> specialData = new ArrayList<>();
    private int specialSelectOption = -1;
    /**
     * Incremented for each specialty request, and a reply is applied only if its captured id still
     * equals this value. With two quick department changes (ids 1 and 2), a late reply for id 1 is
     * dropped.
     */
    private int specialQueryId = 0;
    private List<DictDataResponseBody> expenseData = new ArrayList<>();
    private int expenseSelectOption = -1;

    /**
     * Daily limit sent with the save request as a string; starts at 30 and changes only on a
     * successful number-picker result between 1 and 100.
     */
    private int numberSourceCount = 30;

    /**
     * Days past today that the date picker allows, so while it stays 0 only today can be picked.
     * For a loaded value of 7 the range runs from today to today plus 7 days.
     */
    private int dateDayLimit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_doctor_video_number_source);
        // Views must be bound before initView attaches listeners to them.
        ButterKnife.bind(this);

        // initView runs first because it also sets dateStr to today, which the slot query and the
        // save request read.
        initView();
        initData();
        addListener();
    }

    private void initView() {
        setTitle("视频号源新增");

        // The number row and the name row open the same doctor search under request 1001, which
        // onActivityResult handles.
        tvNumber.setOnClickListener(v -> {
            Intent intent = new Intent(this, DoctorSearchActivity.class);
            startActivityForResult(intent, 1001);
        });
        tvName.setOnClickListener(v -> {
            Intent intent = new Intent(this, DoctorSearchActivity.class);
            startActivityForResult(intent, 1001);
        });

        // 默认是当天
        Calendar startCal = Calendar.getInstance();
        // Seeds dateStr with today so a slot query and a save work without touching the date row;
        // startCal stays the fixed lower bound of the picker range.
        dateStr = DateUtils.date2String(startCal.getTime(), DateUtils.yyyyMMdd.get());
        tvDate.setText(dateStr);
        tvDate.setOnClickListener(v -> {
                    // The range is applied only when the picker is built. On later clicks this
                    // end value is computed but not used until a new limit arrives, which drops
                    // the picker so it is rebuilt here.
                    Calendar end = Calendar.getInstance();
                    end.add(Calendar.DAY_OF_YEAR, dateDayLimit);

                    if (mDatePicker == null) {
                        // On a confirmed date the stored slot is cleared, because slots are
                        // fetched per date and the old code may not exist on the new day.
                        mDatePicker = new TimePickerBuilder(this, (date, v12) -> {
                            dateStr = DateUtils.date2String(date, DateUtils.yyyyMMdd.get());
                            tvDate.setText(dateStr);

                            durationInfoData.clear();
                            durationInfoCode = "";
                            durationInfoSelectOption = -1;
                            tvTime.setText("请选择");
                            tvTime.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                        }).setTitleText("看诊日期")
                                .setRangDate(startCal, end)
                                .build();
                    }
                    // Opens the picker on the date now shown, falling back to the current time
                    // when the row holds the "请选择" placeholder.
                    Calendar selectDoctorCal = Calendar.getInstance();
                    CharSequence previousSelectDate = tvDate.getText();
                    if (!TextUtils.equals("请选择", previousSelectDate)) {
                        Date previousDate = DateUtils.string2Date(previousSelectDate.toString(), DateUtils.yyyyMMdd.get());
                        selectDoctorCal.setTime(previousDate);
                    }
                    mDatePicker.setDate(selectDoctorCal);
                    mDatePicker.show();
                }
        );
        tvTime.setOnClickListener(v -> {
            // Fetches slots for dateStr with any '-' removed on every tap, so the list always
            // matches the current date, and builds a fresh picker over it each time.
            devopsController.queryDurationInfo(dateStr.replace("-", ""), (code, message, response) -> {
                if (TextUtils.equals(code, "0")) {
                    durationInfoData.clear();
                    // A null or empty list clears the old data and only warns; the stored slot
                    // code is left unchanged.
                    if (response != null && response.size() > 0) {
                        durationInfoData.addAll(response);
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(
                                this, (v1, options1, option2, options3) -> {
                            // options1 indexes durationInfoData, the same list given to setPicker,
                            // so the index maps straight to the chosen slot.
                            durationInfoCode = durationInfoData.get(options1).getDurationCode();
                            durationInfoSelectOption = options1;

                            tvTime.setText(durationInfoData.get(options1).getDurationName());
                            tvTime.setTextColor(getResources().getColor(R.color.color_262626));

                            return false;
                        })
                                .setTitleText("看诊午别")
                                .setSelectOptions(durationInfoSelectOption)
                                .build();

                        pvOptions.setPicker(durationInfoData);
                        pvOptions.show();
                    } else {
                        ToastUtils.warning("未获取到看诊午别数据");
                    }
                } else {
                    ToastUtils.error(message);
                }
            });
        });
        tvDept.setOnClickListener(v -> {
            // Hides the soft keyboard before leaving for the department search under request 1002.
            KeyboardUtils.hideSoftInput(getWindow());

            Intent intent = new Intent(this, DeptSearchActivity.class);
            startActivityForResult(intent, 1002);
        });
        tvSpecial.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());

            // The specialty list is filled only after a doctor or department is chosen, and is
            // emptied while a new request is pending, so an empty list stops here with a warning.
            if (specialData.size() == 0) {
                ToastUtils.warning("未获取到看诊专科数据");
                return;
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(
                    this, (v1, options1, option2, options3) -> {
                specialCode = specialData.get(options1).getOutpSpecialId();
                specialSelectOption = options1;

                tvSpecial.setText(specialData.get(options1).getSpecialClinicName());
                tvSpecial.setTextColor(getResources().getColor(R.color.color_262626));

                return false;
            })
                    .setTitleText("看诊专科")
                    .setSelectOptions(specialSelectOption)
                    .build();

            pvOptions.setPicker(specialData);
            pvOptions.show();
        });
        tvExpense.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());

            // expenseData is loaded once by initData; if that load failed or returned nothing,
            // this picker is never shown.
            if (expenseData.size() == 0) {
                ToastUtils.warning("未获取到挂号费别数据");
                return;
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(
                    this, (v1, options1, option2, options3) -> {
                expenseCode = expenseData.get(options1).getDictItemCode();
                expenseSelectOption = options1;

                tvExpense.setText(expenseData.get(options1).getDictItemName());
                tvExpense.setTextColor(getResources().getColor(R.color.color_262626));

                return false;
            })
                    .setTitleText("挂号费别")
                    .setSelectOptions(expenseSelectOption)
                    .build();

            pvOptions.setPicker(expenseData);
            pvOptions.show();
        });

        // Shows a 1 to 100 picker starting at the current row text; only a result code of "0"
        // updates the count and the row.
        tvNumberSource.setOnClickListener(v ->
                WidgetUtils.showNumberPicker(this,
                        "调整每日限号数",
                        tvNumberSource.getText().toString(),
                        "1", "100",
                        (code, message, response) -> {
                            if (TextUtils.equals("0", code)) {
                                numberSourceCount = response;
                                tvNumberSource.setText(numberSourceCount + "");
                            }
                        })

        );
    }

    private void initData() {
        // Parses the first returned parameter value as the number of days ahead the date picker
        // may reach; an empty reply leaves the limit at 0.
        devopsController.querySystemParam(
                "P", "REG_MASTER_OUPTDATE_LIMIT",
                (code, message, response) -> {
                    if (TextUtils.equals(code, "0")) {
                        if (response != null && response.size() > 0) {
                            dateDayLimit = Integer.parseInt(response.get(0).getParamValue());
                            mDatePicker = null;
                        }
                    } else {
                        ToastUtils.error(message);
                    }
                });

        // Loads the fee-type dictionary items once, keeping the order of the reply; an empty reply
        // leaves expenseData empty.
        devopsController.dictListByTypeCodeSort(
                "PTS0002",
                (code, message, response) -> {
                    if (TextUtils.equals(code, "0")) {
                        expenseData.clear();
                        if (response != null && response.size() > 0) {
                            expenseData.addAll(response);
                        }
                    } else {
                        ToastUtils.error(message);
                    }
                });
    }

    private void addListener() {
        // Checks run in field order and stop at the first empty code, so one tap shows only one
        // warning. The daily limit is not checked because it always holds a picker value or the
        // default 30.
        tvSave.setOnClickListener(v -> {
            // 信息校验

            if (TextUtils.isEmpty(doctorNumber)) {
                ToastUtils.warning("医生工号不能为空");
                return;
            }
            if (TextUtils.isEmpty(doctorName)) {
                ToastUtils.warning("医生姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(dateStr)) {
                ToastUtils.warning("看诊日期不能为空");
                return;
            }
            if (TextUtils.isEmpty(durationInfoCode)) {
                ToastUtils.warning("看诊午别不能为空");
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

            // Only the positive button submits; any other choice just closes the dialog.
            WidgetUtils.showConfirmDialog(
                    this,
                    -1, R.string.tag_tips,
                    R.string.tip_add_video_source,
                    R.string.tag_confirm,
                    R.string.tag_cancel,
                    (dialog, which) -> {
                        dialog.dismiss();

                        switch (which) {
                            case POSITIVE:
                                // Dashes are removed from the date as in the slot query, and the
                                // current account's doctorCode goes with the request as a separate
                                // argument.
                                devopsController.addVideoRegSource(
                                        new VideoSourceSaveRequestBody(
                                                doctorNumber,
                                                dateStr.replace("-", ""),
                                                durationInfoCode,
                                                specialCode,
                                                expenseCode,
                                                numberSourceCount + ""),
                                        accountController.getCurrentAccount().doctorCode,
                                        (code, message, response) -> {
                                            if (TextUtils.equals(code, "0")) {
                                                ToastUtils.success("添加成功");
                                                // On success the screen closes; on failure it stays
                                                // open with every choice kept, so the user can
                                                // retry.
                                                finish();
                                            } else {
                                                ToastUtils.error(message);
                                            }
                                        });
                                break;
                        }
                    });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled search changes nothing, because data is read only for RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                UumUserResponseBody doctorInfo = (UumUserResponseBody) data.
                        getSerializableExtra("DOCTOR_INFO");

                // Choosing a doctor also sets the department from that doctor's work department; a
                // later department search can still override it.
                doctorNumber = doctorInfo.getPeopleIdentifier();
                doctorName = doctorInfo.getPeopleName();

                tvNumber.setText(doctorNumber);
                tvNumber.setTextColor(getResources().getColor(R.color.color_262626));
                tvName.setText(doctorName);
                tvName.setTextColor(getResources().getColor(R.color.color_262626));

                // 医生联动科室
                deptCode = doctorInfo.getWorkDept();
                // deptCode is taken even when the department name is empty; only the row text then
                // falls back to the placeholder.
                if (TextUtils.isEmpty(doctorInfo.getWorkDeptName())) {
                    tvDept.setText("请选择");
                    tvDept.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                } else {
                    tvDept.setText(doctorInfo.getWorkDeptName());
                    tvDept.setTextColor(getResources().getColor(R.color.color_262626));
                }

                // 科室变化，医生专科跟随变化
                specialData.clear();
                specialCode = "";
                specialSelectOption = -1;
                tvSpecial.setText("请选择");
                tvSpecial.setTextColor(getResources().getColor(R.color.color_BFBFBF));

                // Capturing the incremented id lets the callback tell whether a newer doctor or
                // department choice has replaced this one.
                final int queryId = ++specialQueryId;
                devopsController.queryOutSpecial(deptCode, (code, message, response) -> {
                    if (queryId != specialQueryId) {
                        return;
                    }
                    if (TextUtils.equals(code, "0")) {
                        if (response != null) {
                            // A null list leaves specialData empty, so the specialty row keeps
                            // warning until another choice reloads it.
                            specialData.addAll(response);
                        }
                    } else {
                        ToastUtils.error(message);
                    }
                });
            } else if (requestCode == 1002) {
                OrganizationResponseBody deptInfo = (OrganizationResponseBody) data.
                        getSerializableExtra("DEPT_INFO");

                // A direct department choice replaces any department taken from the doctor; the
                // specialty list is then reset and fetched again as in the doctor branch.
                deptCode = deptInfo.getCode();

                tvDept.setText(deptInfo.getName());
                tvDept.setTextColor(getResources().getColor(R.color.color_262626));

                // 科室变化，医生专科跟随变化
                specialData.clear();
                specialCode = "";
                specialSelectOption = -1;
                tvSpecial.setText("请选择");
                tvSpecial.setTextColor(getResources().getColor(R.color.color_BFBFBF));

                final int queryId = ++specialQueryId;
                devopsController.queryOutSpecial(deptCode, (code, message, response) -> {
                    if (queryId != specialQueryId) {
                        return;
                    }
                    if (TextUtils.equals(code, "0")) {
                        if (response != null) {
                            specialData.addAll(response);
                        }
                    } else {
                        ToastUtils.error(message);
                    }
                });
            }
        }
    }

}
