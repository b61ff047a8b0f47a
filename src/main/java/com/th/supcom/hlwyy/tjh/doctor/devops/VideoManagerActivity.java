/*
 * Lets a user pick a doctor and a start and end date, query that doctor's video appointment
 * sources for the range, and then raise a source's appointment limit or stop it. The doctor comes
 * back from DoctorSearchActivity through onActivityResult under request code 1001 and is kept in
 * uumUserResponseBody. The two date pickers write startDateStr and endDateStr. The query button
 * needs that doctor, clears the adapter and calls queryVideoRegSource, whose callback fills the
 * list. Row callbacks from the adapter send updates through DevopsController and, on success,
 * patch the row object in place and redraw only that position.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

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
import com.th.supcom.hlwyy.tjh.doctor.devops.adapter.VideoNumberSourceItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.http.request.UpdateVideoSourceRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.UumUserResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.VideoSourceResponseBody;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.data.DateUtils;

import java.util.Calendar;

public class VideoManagerActivity extends BaseTitleActivity {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Created in initView; the query button, the query callback and both row actions all work on
     * this one instance.
     */
    private VideoNumberSourceItemAdapter adapter;
    /**
     * Both controllers are looked up once when the activity is constructed; accountController
     * supplies the current doctor code sent with the update and stop requests.
     */
    private AccountController accountController = Controllers.get(AccountController.class);
    private DevopsController devopsController = Controllers.get(DevopsController.class);
    /**
     * Each picker is built on the first tap of its date field and reused afterwards, so its
     * callback keeps writing the same field.
     */
    private TimePickerView mStartDatePicker, mEndDatePicker;
    /**
     * Null until a doctor is chosen in DoctorSearchActivity; the query button refuses to run while
     * it is null.
     */
    private UumUserResponseBody uumUserResponseBody;
    /**
     * Dates as text in the DateUtils.yyyyMMdd format, set to today in initView and replaced by
     * each picker choice; dashes are stripped before they are sent to the query.
     */
    private String startDateStr, endDateStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, since binding looks the ids up in the
        // inflated layout, and initView needs the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_manager);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        setTitle("视频号源维护");
        // Tapping either the number or the name opens the same doctor search under request code
        // 1001, which onActivityResult checks.
        tvNumber.setOnClickListener(v -> {
            Intent intent = new Intent(this, DoctorSearchActivity.class);
            startActivityForResult(intent, 1001);
        });
        tvName.setOnClickListener(v -> {
            Intent intent = new Intent(this, DoctorSearchActivity.class);
            startActivityForResult(intent, 1001);
        });
        startDateStr = DateUtils.date2String(Calendar.getInstance().getTime(), DateUtils.yyyyMMdd.get());
        tvStartDate.setText(startDateStr);
        tvStartDate.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            Calendar startCal = Calendar.getInstance();
            // Calendar months are zero-based, so month 0 here is January; these two calendars
            // bound the selectable range.
            startCal.set(2020, 0, 1);
            Calendar endCal = Calendar.getInstance();
            endCal.set(2030, 0, 1);
            // The picker is made only once; later taps reuse it and only reset the date it shows.
            if (mStartDatePicker == null) {
                mStartDatePicker = new TimePickerBuilder(this, (date, v1) -> {
                    startDateStr = DateUtils.date2String(date, DateUtils.yyyyMMdd.get());
                    tvStartDate.setText(startDateStr);
                }).setTitleText("时间选择").setRangDate(startCal, endCal).build();
            }
            Calendar calendar = Calendar.getInstance();
            CharSequence charSequence = tvStartDate.getText();
            // The picker opens on the date currently shown in the field, parsed with the same
            // format, unless the field holds the placeholder text, in which case it opens on the
            // current time.
            if (!TextUtils.equals("请选择", charSequence)) {
                calendar.setTime(DateUtils.string2Date(charSequence.toString(), DateUtils.yyyyMMdd.get()));
            }
            mStartDatePicker.setDate(calendar);
            mStartDatePicker.show();
        });
        endDateStr = DateUtils.date2String(Calendar.getInstance().getTime(), DateUtils.yyyyMMdd.get());
        tvEndDate.setText(endDateStr);
        // Same lazy picker setup as the start date, but it writes endDateStr and tvEndDate.
        tvEndDate.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getWindow());
            Calendar startCal = Calendar.getInstance();
            startCal.set(2020, 0, 1);
            Calendar endCal = Calendar.getInstance();
            endCal.set(2030, 0, 1);
            if (mEndDatePicker == null) {
                mEndDatePicker = new TimePickerBuilder(this, (date, v1) -> {
                    endDateStr = DateUtils.date2String(date, DateUtils.yyyyMMdd.get());
                    tvEndDate.setText(endDateStr);
                }).setTitleText("时间选择").setRangDate(startCal, endCal).build();
            }
            Calendar calendar = Calendar.getInstance();
            CharSequence charSequence = tvEndDate.getText();
            if (!TextUtils.equals("请选择", charSequence)) {
                calendar.setTime(DateUtils.string2Date(charSequence.toString(), DateUtils.yyyyMMdd.get()));
            }
            mEndDatePicker.setDate(calendar);
            mEndDatePicker.show();
        });
        tvQuery.setOnClickListener(v -> {
            if (uumUserResponseBody == null) {
                ToastUtils.warning("请先选择医生");
                return;
            }
            // Clearing first means rows from an earlier doctor or range disappear even if this
            // query fails or returns nothing.
            adapter.clear();
            // The stored date text has its dashes removed, so a dashed date becomes an all-digit
            // string for the request.
            queryVideoRegSource(uumUserResponseBody, startDateStr.replace("-", ""), endDateStr.replace("-", ""));
        });
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height10));
        rvContent.addItemDecoration(decoration);
        adapter = new VideoNumberSourceItemAdapter(new VideoNumberSourceItemAdapter.OnClickSubViewListener() {
            @Override
            public void onClickNumberListener(int position, VideoSourceResponseBody videoSourceResponseBody) {
                // Only rows whose valid flag is "1" can be edited; a stopped row, flagged "0",
                // ignores the tap.
                if ("1".equals(videoSourceResponseBody.getValidFlag())) {
                    // The picker starts at the current limit and allows 1 to 999999999; only a
                    // callback with code "0" goes on to the checks below.
                    WidgetUtils.showNumberPicker(VideoManagerActivity.this, "调整预约限号数", videoSourceResponseBody.getAppointmentLimits(), "1", "999999999", (code, message, data) -> {
                        if (TextUtils.equals("0", code)) {
                            // A new limit below the number already booked is refused locally, and
                            // no request is sent.
                            if (data < Integer.parseInt(videoSourceResponseBody.getAppointmented())) {
                                ToastUtils.warning("预约限号数不能小于已预约数");
                            } else {
                                devopsController.updateVideoSourceLimits(new UpdateVideoSourceRequestBody("" + videoSourceResponseBody.getMasterId(), "" + data), accountController.getCurrentAccount().doctorCode, (code1, message1, data1) -> {
                                    if (TextUtils.equals(code1, "0")) {
                                        videoSourceResponseBody.setAppointmentLimits("" + data);
                                        // Available is recomputed locally as limit minus booked: a
                                        // new limit of 20 with 5 booked gives 15. Only this row is
                                        // then redrawn.
                                        videoSourceResponseBody.setAppointmentAvaiable(String.valueOf(Integer.valueOf(videoSourceResponseBody.getAppointmentLimits()) - Integer.valueOf(videoSourceResponseBody.getAppointmented())));
                                        adapter.notifyItemChanged(position);
                                    } else {
                                        ToastUtils.error(message1);
                                    }
                                });
                            }
                        }
                    });
                }
            }

            @Override
            public void onClickStopListener(int position, VideoSourceResponseBody videoSourceResponseBody) {
                // Only rows with valid flag "1" can be stopped, and only after the confirm dialog.
                if ("1".equals(videoSourceResponseBody.getValidFlag()))
                    WidgetUtils.showConfirmDialog(VideoManagerActivity.this, -1, R.string.tag_tips, R.string.tip_stop_video_source, R.string.tag_confirm, R.string.tag_cancel, (dialog, which) -> {
                        // The dialog is closed for either button; only the positive button sends
                        // the stop request, and any other choice does nothing.
                        dialog.dismiss();
                        switch (which) {
                            case POSITIVE:
                                devopsController.stopVideoSource(new UpdateVideoSourceRequestBody(videoSourceResponseBody.getMasterId(), null), accountController.getCurrentAccount().doctorCode, (code, message, data) -> {
                                    if (TextUtils.equals(code, "0")) {
                                        // Success marks the row "0" locally, so further taps on it
                                        // are ignored by the checks above without a new query.
                                        videoSourceResponseBody.setValidFlag("0");
                                        adapter.notifyItemChanged(position);
                                    } else {
                                        ToastUtils.error(message);
                                    }
                                });
                                break;
                        }
                    });
            }
        });
        rvContent.setAdapter(adapter);
        // With no item animator, notifyItemChanged redraws the row without the default change
        // animation.
        rvContent.setItemAnimator(null);
        tvAdd.setOnClickListener(v -> {
            // Started with startActivity, so nothing is returned here and the list stays as it was
            // until the next query.
            Intent intent = new Intent(this, AddDoctorVideoNumberSourceActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 is used; the doctor arrives as a Serializable
        // extra named DOCTOR_INFO, and both fields switch to the normal text colour.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            uumUserResponseBody = (UumUserResponseBody) data.getSerializableExtra("DOCTOR_INFO");
            tvName.setText(uumUserResponseBody.getPeopleName());
            tvName.setTextColor(getResources().getColor(R.color.color_262626));
            tvNumber.setText(uumUserResponseBody.getPeopleIdentifier());
            tvNumber.setTextColor(getResources().getColor(R.color.color_262626));
        }
    }

    private void queryVideoRegSource(UumUserResponseBody uumUserResponseBody, String startDate, String endDate) {
        // Code "0" means success. With rows, the list is refreshed and shown; a null or empty list
        // shows an info toast and hides the list while keeping its space. Any other code shows the
        // server message and leaves visibility as it is.
        devopsController.queryVideoRegSource(uumUserResponseBody.getPeopleIdentifier(), startDate, endDate, (code, message, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (data != null && data.size() > 0) {
                    adapter.refresh(data);
                    rvContent.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.info("未搜索到匹配数据");
                    rvContent.setVisibility(View.INVISIBLE);
                }
            } else {
                ToastUtils.error(message);
            }
        });
    }

    private void initData() {

    }
}
