/*
 * Covers a doctor's picture and video number sources. The picture screen lists two sources after
 * chooseDoctor. Changing the count, closing a source and turning off quick consult each end in a
 * notice dialog, and each change is checked in picSources. The add form runs as a picker started
 * for a result, after which the list has three rows. The video screen needs a doctor and an end
 * date before its query, can change a limit or stop a session, and its add form is opened with
 * next and saves after a confirmation.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.tjh.doctor.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import stubs.gateway.GatewayServer;

/** Picture and video number sources of a doctor - list, change, add. */
public class NumberSourceTest extends DevopsTestBase {

    @Test
    public void adminMaintainsPictureAndVideoSources() {
        PicManagerActivity pic = open(PicManagerActivity.class);
        // The name field starts empty and shows only its hint.
        assertEquals("医生姓名", ((TextView) pic.findViewById(R.id.tv_name)).getHint().toString());
        tap(pic, R.id.tv_name);
        chooseDoctor(pic, "王明");
        RecyclerView sources = list(pic);
        // Tapping the count cell opens the number dialog. The notice that follows names the user,
        // the source and the new count of 50.
        tapRow(sources, 2, 0, R.id.tv_number);
        enterNumber(50);
        assertTrue(shows("示例用户【D1001王明】的【高血压专病】号源已调整为50个，请及时通知对应医生。"));
        press("确定");
        // The picture icon on row 1 closes that source (status "0"). The quick icon on row 0 turns
        // off quick consult (quickDiagnosis "0").
        tapRow(sources, 2, 1, R.id.iv_pic);
        assertTrue(shows("示例用户【D1001王明】的【心内科普通】号源已关闭，请及时通知对应医生。"));
        press("确定");
        tapRow(sources, 2, 0, R.id.iv_quick);
        assertTrue(shows("示例用户【D1001王明】的【高血压专病】号源快速问诊已关闭，请及时通知对应医生。"));
        press("确定");
        assertEquals("50 0", record("picSources", "regSourceId", "601").path("dailyLimited").asText() + " " + record("picSources", "regSourceId", "601").path("quickDiagnosis").asText());
        assertEquals("0", record("picSources", "regSourceId", "602").path("status").asText());
        // Row 0 shows the new count 50 without a fresh search.
        assertEquals("50", text(row(sources, 2, 0), R.id.tv_number));

        tap(pic, R.id.tv_add);
        // The add form starts with a count of 30. Its own doctor search runs nested, started from
        // the add screen, inside the outer picker.
        pick(pic, AddDoctorPicNumberSourceActivity.class, add -> {
            assertEquals("30", text(add, R.id.tv_number_source));
            tap(add, R.id.tv_save);
            assertTrue(toast("医生工号不能为空"));
            tap(add, R.id.tv_number);
            chooseDoctor(add, "王明");
            tap(add, R.id.tv_special);
            choose(0);
            tap(add, R.id.tv_expense);
            choose(1);
            tap(add, R.id.tv_number_source);
            enterNumber(40);
            // Tapping the quick icon turns quick consult on for the new source, stored as
            // quickDiagnosis "1".
            tap(add, R.id.iv_quick);
            tap(add, R.id.tv_save);
            assertTrue(toast("添加成功"));
        });
        // The new source is the third row and the third picSources record. Its codes come from the
        // wheel choices made above.
        assertEquals("医生号源：心内科普通", text(row(sources, 3, 2), R.id.tv_name));
        ObjectNode added = GatewayServer.store().all("picSources").get(2);
        assertEquals("0101 S01 02 40 1", String.join(" ", added.path("_deptCode").asText(), added.path("_specialId").asText(),
                added.path("_titleCode").asText(), added.path("dailyLimited").asText(), added.path("quickDiagnosis").asText()));

        VideoManagerActivity video = open(VideoManagerActivity.class);
        tap(video, R.id.tv_query);
        assertTrue(toast("请先选择医生"));
        tap(video, R.id.tv_number);
        chooseDoctor(video, "王明");
        // The end date is set to tomorrow through the year, month and day wheels before the query
        // runs.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tap(video, R.id.tv_end_date);
        chooseDate(tomorrow);
        tap(video, R.id.tv_query);
        sources = list(video);
        tapRow(sources, 2, 0, R.id.tv_number);
        enterNumber(40);
        // The bookable count becomes 38 when the limit becomes 40, so the row does not simply show
        // the limit.
        assertTrue(waitFor(() -> "可预约数：38".equals(text(row(list(video), 2, 0), R.id.tv_number2))));
        // Stopping row 1 needs a confirmation. Afterwards its button reads 已停诊 and the record's
        // validFlag is "0".
        tapRow(sources, 2, 1, R.id.tv_stop);
        press("确定");
        assertTrue(waitFor(() -> "已停诊".equals(text(row(list(video), 2, 1), R.id.tv_stop))));
        assertEquals("40 0", record("videoSources", "masterId", "701").path("appointmentLimits").asText() + " " + record("videoSources", "masterId", "702").path("validFlag").asText());

        tap(video, R.id.tv_add);
        AddDoctorVideoNumberSourceActivity add = next(video, AddDoctorVideoNumberSourceActivity.class);
        tap(add, R.id.tv_save);
        assertTrue(toast("医生工号不能为空"));
        tap(add, R.id.tv_name);
        chooseDoctor(add, "王明");
        tap(add, R.id.tv_time);
        // Wheel choices give time 晚上, specialty 高血压专病 and title 01. Saving asks for a confirmation
        // before the toast.
        choose(2);
        tap(add, R.id.tv_special);
        choose(1);
        tap(add, R.id.tv_expense);
        choose(0);
        tap(add, R.id.tv_number_source);
        enterNumber(25);
        tap(add, R.id.tv_save);
        press("确定");
        assertTrue(toast("添加成功"));
        List<ObjectNode> all = GatewayServer.store().all("videoSources");
        ObjectNode v = all.get(all.size() - 1);
        // The added source is the last videoSources record. Its outpDate is today in yyyyMMdd
        // form, so the expected text is built at run time.
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + " 晚上 高血压专病 01 25", String.join(" ", v.path("outpDate").asText(),
                v.path("outpDurationName").asText(), v.path("outpSpecialName").asText(), v.path("titleCode").asText(), v.path("appointmentLimits").asText()));
    }
}
