/*
 * Lets the user pick a start and end date for a visit query and hands them back to the calling
 * screen as millisecond extras. onCreate binds the views first. initView then takes both times
 * from the launching intent, or from today's midnight up to now, and wires the two date fields and
 * the confirm button. initData fetches a hospital parameter that caps the range in months.
 * showDatePicker keeps the two picks in order by bounding each picker with the other time. On
 * confirm the times are widened to whole days, checked against the month cap, and returned with
 * RESULT_OK.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.utils.DateUtil;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;

import java.util.Calendar;

import javax.inject.Inject;

public class CareModeSetTimeActivity extends Hilt_CareModeSetTimeActivity {

    @BindView(R.id.text_start_time)
    TextView textStartTime;
    @BindView(R.id.layout_start_time)
    RelativeLayout layoutStartTime;
    @BindView(R.id.text_end_time)
    TextView textEndTime;
    @BindView(R.id.layout_end_time)
    RelativeLayout layoutEndTime;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    /**
     * Times in epoch milliseconds. The picker callback writes the raw picks, and only the confirm
     * handler snaps them to day bounds.
     */
    private long startTime;
    private long endTime;
    @Inject
    VisitController visitController;
    private MiniLoadingDialog dialog;
    /**
     * Stays null until the parameter request answers with code "0" and non-null data, so the
     * confirm handler must cope with null.
     */
    private String maxTimeInterval;
    /**
     * Month cap used whenever maxTimeInterval is empty, null or not all digits.
     */
    public static final int MAX_MONTH_RANGE = 10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_time_care_mode);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // If confirm is tapped before this callback has set maxTimeInterval, the check falls back
        // to MAX_MONTH_RANGE.
        visitController.getHospitalParamOfPhone("VIS_QUERY_DATE_MAX_INTERVAL", (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (data == null) {
                    Logger.e("data == null");
                    return;
                }
                maxTimeInterval = data.getParamValue();
            } else {
                Logger.e("desc==" + desc + ";");
            }
        }); }

    private void initView() {
        setTitle(getResources().getString(R.string.set_time));
        titleBar.setTitleSize(DensityUtils.dp2px(24));
        // getLongExtra yields 0L when the caller passes no extra, and 0L serves as the not-set
        // marker below.
        startTime = getIntent().getLongExtra("startTime", 0L);
        endTime = getIntent().getLongExtra("endTime", 0L);
        // Only a zero startTime triggers the defaults; otherwise endTime from the intent is kept
        // as given.
        if (startTime == 0L) {
            // 设置开始时间为当天00:00:00
            startTime = DateUtil.getStartOfDayInMillis(System.currentTimeMillis());
            endTime = System.currentTimeMillis();
        }
        textStartTime.setText(DateUtils.millis2String(startTime, DateUtils.yyyyMMdd.get()));
        textEndTime.setText(DateUtils.millis2String(endTime, DateUtils.yyyyMMdd.get()));
        textStartTime.setOnClickListener(view -> {
            // The tag tells showDatePicker and its callback which time this field edits: 0 for
            // start, 1 for end.
            textStartTime.setTag(0);
            showDatePicker(textStartTime);
        });
        textEndTime.setOnClickListener(view -> {
            textEndTime.setTag(1);
            showDatePicker(textEndTime);
        });
        btnConfirm.setOnClickListener(view -> {
            Intent intent = new Intent();
            // Snapping start to midnight before the range check makes the comparison below
            // day-based.
            startTime = DateUtil.getStartOfDayInMillis(startTime);
            //如果是当天，那么就取当前时间,不是的话取那天的23:59:59
            if (DateUtils.isToday(endTime)) {
                endTime = System.currentTimeMillis();
            } else {
                endTime = DateUtil.getEndOfDayInMillis(endTime);
            }
            // A maxTimeInterval of "6" gives a cap of 6. Null, "", "6.5" or "-6" keep 10 because
            // of the isEmpty and isDigitsOnly checks. A digit string too large for an int makes
            // parseInt throw NumberFormatException here.
            int monthRange =  MAX_MONTH_RANGE;
            if (!TextUtils.isEmpty(maxTimeInterval) && TextUtils.isDigitsOnly(maxTimeInterval)) {
                monthRange = Integer.parseInt(maxTimeInterval);
            }

            // The calendar holds the earliest start that the check below accepts, computed by
            // DateUtil from monthRange and the adjusted endTime.
            Calendar calendar = DateUtil.nMonthsBeforeTime(monthRange, endTime);

            Logger.e("calendar.getTimeInMillis()==" + calendar.getTimeInMillis() + ";" + DateUtil.getStartOfDay(calendar.getTimeInMillis()));
            Logger.e("startTime==" + startTime + ";" + DateUtil.getStartOfDay(startTime));

            // A start strictly earlier than that instant is refused with an info toast naming
            // monthRange, and the screen stays open. An equal start passes, so a snapped start one
            // day before the computed instant fails but the same day succeeds.
            if (calendar.getTimeInMillis() > startTime) {
                ToastUtils.info("最大支持查询" + monthRange + "个月的时间范围");
                return;
            }

            Logger.e(startTime + ";最终的startTime ==" + DateUtils.millis2String(startTime, DateUtils.yyyyMMddHHmmss.get()));
            Logger.e(endTime + ";最终的endTime ==" + DateUtils.millis2String(endTime, DateUtils.yyyyMMddHHmmss.get()));
            // The same keys read in initView are used here, so the caller can relaunch with the
            // last range to preselect it.
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            setResult(RESULT_OK, intent);
            finish();
        });

    }
    /**
     * Start picks are bounded from 1970-01-01 up to endTime, and end picks from startTime up to
     * now, so a pick can never put start after end.
     */
    private void showDatePicker(TextView textView) {
        //时间选择器 ，自定义选中时间范围
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Month index 0 is January, and the time of day stays at the current time.
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        Object tag = textView.getTag();
        // Both click listeners set the tag before calling, so this return is reached only from
        // some other caller.
        if (tag == null) {
            return;
        }
        // position is captured when the picker opens, so the callback writes to the field that
        // opened it.
        int position = (int) tag;
        if (position == 0) {
            endDate.setTimeInMillis(endTime);
        } else {
            startDate.setTimeInMillis(startTime);
        }
        TimePickerView pvTime;
        //时间选择器
        pvTime = new TimePickerBuilder(CareModeSetTimeActivity.this, (date, v) -> {//选中事件回调
            //这里回调过来的v,就是show()方法里面所添加的 View 参数，如果show的时候没有添加参数，v则为null

            textView.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()));
            if (position == 0) {
                // The picked date's millis are stored unchanged, and the confirm handler later
                // snaps them to the start or end of the day.
                startTime = DateUtils.date2Millis(date);
            } else {
                endTime = DateUtils.date2Millis(date);
            }

        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setTitleText("日期选择")
                .setRangDate(startDate, endDate)
                .setTitleSize(20)
                .setContentTextSize(20)
                .setSubCalSize(22)
                .build();
        // Preselects the field's current time so the picker opens on the value already shown.
        if (position == 0) {
            selectedDate.setTime(DateUtils.millis2Date(startTime));
        } else {
            selectedDate.setTime(DateUtils.millis2Date(endTime));
        }
        pvTime.setDate(selectedDate);
        pvTime.show();
    }




}
