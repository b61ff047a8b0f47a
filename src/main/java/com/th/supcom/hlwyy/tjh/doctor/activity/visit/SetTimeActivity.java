/*
 * Lets the user pick a start date and an end date for a query, and returns them to the caller as
 * millisecond extras. On creation it binds the views and shows the incoming range, or today so far
 * when none is given. It also asks the controller for the hospital's maximum span in months. Each
 * date label opens a picker bounded so the start cannot pass the end, and the pick updates the
 * label and the matching field. Confirm widens the range to whole days, rejects it when it spans
 * more than the limit, and otherwise finishes with RESULT_OK.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.app.Activity;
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
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;

import javax.inject.Inject;

@AndroidEntryPoint
public class SetTimeActivity extends Hilt_SetTimeActivity {
    /**
     * 最大支持查询跨度
     */
    public static final int MAX_MONTH_RANGE = 10;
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
     * Filled in by Hilt injection through SetTimeActivity_MembersInjector; initData uses it to
     * request the hospital parameter.
     */
    @Inject
    VisitController visitController;
    /**
     * Selected range in epoch milliseconds; the pickers set them to the chosen dates, and confirm
     * snaps them to day bounds before returning them.
     */
    private long startTime, endTime;
    /**
     * Raw parameter text from the hospital configuration. It stays null until the controller
     * callback succeeds, and confirm falls back to MAX_MONTH_RANGE while it is null, empty or not
     * all digits.
     */
    private String maxTimeInterval;
    private MiniLoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_time);
        ButterKnife.bind(this);
        initView();

        initData();
    }

    private void initData() {
        // 读取医院配置的最大查询月数
        visitController.getHospitalParamOfPhone("VIS_QUERY_DATE_MAX_INTERVAL", (code, desc, data) -> {
            // Only a code of "0" with a non-null payload stores the value; any other reply is just
            // logged and the default limit stays in force.
            if (TextUtils.equals(code, "0")) {
                if (data == null) {
                    Logger.e("data == null");
                    return;
                }
                maxTimeInterval = data.getParamValue();
            } else {
                Logger.e("desc==" + desc + ";");
            }
        });
    }

    private void initView() {
        setTitle(getResources().getString(R.string.set_time));

        // Both extras default to 0. A missing or zero startTime replaces the whole range with
        // today from midnight to now, ignoring any endTime that was passed.
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        if (startTime == 0) {
            startTime = DateUtil.getStartOfDayInMillis(System.currentTimeMillis());
            endTime = System.currentTimeMillis();
        }
        textStartTime.setText(DateUtils.millis2String(startTime, DateUtils.yyyyMMdd.get()));
        textEndTime.setText(DateUtils.millis2String(endTime, DateUtils.yyyyMMdd.get()));
        // The tag tells showDatePicker which field to edit: 0 for start, 1 for end. It is set
        // before each call because showDatePicker returns without opening a picker when the tag is
        // null.
        textStartTime.setOnClickListener(v -> {
            textStartTime.setTag(0);
            showDatePicker(textStartTime);
        });
        textEndTime.setOnClickListener(v -> {
            textEndTime.setTag(1);
            showDatePicker(textEndTime);
        });

        btnConfirm.setOnClickListener(view -> {
            Intent intent = new Intent();

            //        开始时间为所选开始时间的那天的00:00:00
            startTime = DateUtil.getStartOfDayInMillis(startTime);
//        如果是今天，结束时间为当前时间
            if (DateUtils.isToday(endTime))
                endTime = System.currentTimeMillis();
            else
//        其他：结束时间为所选结束时间的那天的23:59:59
                endTime = DateUtil.getEndOfDayInMillis(endTime);

            // Limit in months: the hospital value is used when it is all digits, so "6" gives 6. A
            // value of "6m", an empty string or no reply yet keeps 10.
            int intervalMaxLimit = MAX_MONTH_RANGE;
            if (!TextUtils.isEmpty(maxTimeInterval) && TextUtils.isDigitsOnly(maxTimeInterval)) {
                intervalMaxLimit = Integer.parseInt(maxTimeInterval);
            }
            // The range is rejected when the point intervalMaxLimit months before the end lies
            // after the start. The start may sit exactly on that point but not earlier.
            Calendar calendar = DateUtil.nMonthsBeforeTime(intervalMaxLimit, endTime);
            Logger.e("calendar.getTimeInMillis()==" + calendar.getTimeInMillis() + ";" + DateUtil.getStartOfDay(calendar.getTimeInMillis()));
            Logger.e("startTime==" + startTime + ";" + DateUtil.getStartOfDay(startTime));
            if (calendar.getTimeInMillis() > startTime) {
                ToastUtils.info("最大支持查询" + intervalMaxLimit + "个月的时间范围");
                return;
            }

            Logger.e(startTime + ";" + "最终的startTime ==" + DateUtils.millis2String(startTime, DateUtils.yyyyMMddHHmmss.get()));
            Logger.e(endTime + ";" + "最终的endTime ==" + DateUtils.millis2String(endTime, DateUtils.yyyyMMddHHmmss.get()));
            // The caller reads the range back from these two extras, the same keys this screen
            // reads on entry.
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    private void showDatePicker(TextView textView) {
        Calendar startDate = Calendar.getInstance();
        // Month is zero-based, so the earliest selectable date is 1 January 1970; the latest
        // defaults to now.
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        Object date = textView.getTag();
        if (date == null) return;
        // For the start picker the upper bound becomes endTime, and for the end picker the lower
        // bound becomes startTime, so the two picks cannot cross.
        int type = (int) date;
        if (type == 0)
            endDate.setTimeInMillis(endTime);
        else
            startDate.setTimeInMillis(startTime);
        TimePickerView pvTime = new TimePickerBuilder(this, (date1, v) -> {
            textView.setText(DateUtils.date2String(date1, DateUtils.yyyyMMdd.get()));
            // The picked Date carries whatever time of day the picker returns; the confirm handler
            // later snaps it to day bounds.
            if (type == 0)
                startTime = DateUtils.date2Millis(date1);
            else
                endTime = DateUtils.date2Millis(date1);
        })
                .setTimeSelectChangeListener(date12 -> Log.i("pvTime", "onTimeSelectChanged"))
                .setTitleText("日期选择")
                .setRangDate(startDate, endDate)
                .build();

        // The picker opens on the field's current value rather than on today.
        Calendar selectedDate = Calendar.getInstance();
        if (type == 0)
            selectedDate.setTime(DateUtils.millis2Date(startTime));
        else
            selectedDate.setTime(DateUtils.millis2Date(endTime));
        pvTime.setDate(selectedDate);
        pvTime.show();
    }
}
