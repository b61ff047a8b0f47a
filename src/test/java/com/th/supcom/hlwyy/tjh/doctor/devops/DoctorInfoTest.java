/*
 * Runs the base-info and title managers in turn. An empty search is refused with a toast, and a
 * "D100" search lists two doctors. Edits and adds made in the child screens are checked against
 * doctorBaseInfos and doctorTitles records and against rows re-read from the list. The department
 * and doctor pickers run through pick and chooseDoctor, which hand their results back to the
 * calling form before it is saved.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.tjh.doctor.R;

import org.junit.Test;

/** Doctor base info (search, edit, add) and doctor titles (search, edit, add), with the department search. */
public class DoctorInfoTest extends DevopsTestBase {

    @Test
    public void adminMaintainsBaseInfoAndTitles() {
        DoctorBaseInfoManagerActivity infos = open(DoctorBaseInfoManagerActivity.class);
        tap(infos, R.id.tv_search);
        assertTrue(toast("请输入医生工号或者姓名"));
        type(infos, R.id.et_key, "D100");
        tap(infos, R.id.tv_search);
        assertEquals("科室：心血管内科", text(row(list(infos), 2, 0), R.id.tv_dept));
        tapRow(list(infos), 2, 1, R.id.tv_update);
        EditDoctorBaseInfoActivity edit = next(infos, EditDoctorBaseInfoActivity.class);
        tap(edit, R.id.tv_doctor_title);
        choose(0);
        tap(edit, R.id.tv_dept);
        pick(edit, DeptSearchActivity.class, depts -> {
            // Waits for the initial load of four departments before typing. This way the one-row
            // count that follows refers to the filtered result.
            row(list(depts), 4, 0);
            type(depts, R.id.et_key, "神经");
            tap(depts, R.id.tv_search);
            tapRow(list(depts), 1, 0, 0);
        });
        type(edit, R.id.et_skill, "哮喘");
        tap(edit, R.id.tv_save);
        assertTrue(toast("修改成功"));
        ObjectNode info = record("doctorBaseInfos", "doctorCode", "D1002");
        // Title index 0 stores titleCode 231 and shows as 主任医师 in the row. The department from the
        // search stores 0102.
        assertEquals("231 0102 哮喘", info.path("titleCode").asText() + " " + info.path("deptCode").asText() + " " + info.path("speciality").asText());
        assertEquals("职称：主任医师", text(row(list(infos), 2, 1), R.id.tv_title));
        assertEquals("科室：神经内科", text(row(list(infos), 2, 1), R.id.tv_dept));

        tap(infos, R.id.tv_add);
        AddDoctorBaseInfoActivity add = next(infos, AddDoctorBaseInfoActivity.class);
        tap(add, R.id.tv_save);
        assertTrue(toast("医生工号不能为空"));
        // Choosing the doctor also fills the department field from that doctor, as the next
        // assertion shows.
        tap(add, R.id.tv_number);
        chooseDoctor(add, "张伟");
        assertEquals("神经内科", text(add, R.id.tv_dept));
        type(add, R.id.et_intro, "神经内科住院医师");
        tap(add, R.id.tv_save);
        assertTrue(toast("添加成功"));
        info = record("doctorBaseInfos", "doctorCode", "D1003");
        // Name, title and department of the added record all come from the chosen doctor D1003;
        // only the introduction is typed.
        assertEquals("张伟 234 住院医师 0102 神经内科住院医师", String.join(" ", info.path("doctorName").asText(), info.path("titleCode").asText(),
                info.path("titleName").asText(), info.path("deptCode").asText(), info.path("introduction").asText()));

        DoctorTitleManagerActivity titles = open(DoctorTitleManagerActivity.class);
        type(titles, R.id.et_key, "D100");
        tap(titles, R.id.tv_search);
        assertEquals("职称：副教授", text(row(list(titles), 2, 1), R.id.tv_title));
        // Row 0 starts at 教授 and is changed to the second option. titlesStr then reads 副教授,
        // matching row 1.
        tapRow(list(titles), 2, 0, R.id.tv_update);
        EditDoctorTitleActivity title = next(titles, EditDoctorTitleActivity.class);
        assertEquals("教授", text(title, R.id.tv_doctor_title));
        tap(title, R.id.tv_doctor_title);
        choose(1);
        tap(title, R.id.tv_save);
        assertTrue(toast("修改成功"));
        assertEquals("副教授", record("doctorTitles", "empCode", "D1001").path("titlesStr").asText());
        assertEquals("职称：副教授", text(row(list(titles), 2, 0), R.id.tv_title));

        tap(titles, R.id.tv_add);
        AddDoctorTitleActivity addTitle = next(titles, AddDoctorTitleActivity.class);
        tap(addTitle, R.id.tv_name);
        // chooseDoctor also takes a doctor code as the search key, not only a name.
        chooseDoctor(addTitle, "D1003");
        tap(addTitle, R.id.tv_save);
        // A chosen doctor alone is not enough; the title must be chosen before saving succeeds.
        assertTrue(toast("医生职称不能为空"));
        tap(addTitle, R.id.tv_doctor_title);
        // Index 2 on the title wheel stores 不定 as titlesStr.
        choose(2);
        tap(addTitle, R.id.tv_save);
        assertTrue(toast("添加成功"));
        assertEquals("张伟 不定", record("doctorTitles", "empCode", "D1003").path("empName").asText() + " "
                + record("doctorTitles", "empCode", "D1003").path("titlesStr").asText());
    }
}
