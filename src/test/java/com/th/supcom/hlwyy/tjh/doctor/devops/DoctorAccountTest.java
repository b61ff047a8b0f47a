/*
 * Drives the doctor-account manager as the admin through a chain of steps that depend on each
 * other, so their order matters. A search for "D100" yields three rows. Each row action (void,
 * activate, reset password, edit) is confirmed in a dialog, then checked in the gateway store's
 * uumUsers or accounts record and in the re-read row. The edit and add screens are taken with
 * next() right after the tap that starts them. After the add, a new search on the same list shows
 * four rows, and the new account signs in.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.tjh.doctor.R;

import org.junit.Test;

/** Doctor accounts - search, void and activate, reset password, edit, add. */
public class DoctorAccountTest extends DevopsTestBase {

    @Test
    public void adminSearchesVoidsActivatesResetsEditsAndAddsAccounts() {
        DoctorInfoManagerActivity screen = open(DoctorInfoManagerActivity.class);
        type(screen, R.id.et_key, "D100");
        tap(screen, R.id.tv_search);
        RecyclerView list = list(screen);
        // The first row's activate button is GONE. The locked third row hides update as INVISIBLE,
        // which keeps its layout space, and hides void as GONE.
        assertEquals(View.GONE, row(list, 3, 0).findViewById(R.id.tv_activation).getVisibility());
        View locked = row(list, 3, 2);
        assertEquals("状态：锁定", text(locked, R.id.tv_status));
        assertEquals(View.INVISIBLE, locked.findViewById(R.id.tv_update).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.tv_invalid).getVisibility());

        // Row 1 is voided and then reactivated, so its uumUsers status goes from "D" to "A". Each
        // check reads the row again through row(), which lays the list out anew, so the text seen
        // is the rebound one.
        tapRow(list, 3, 1, R.id.tv_invalid);
        press("确定");
        assertTrue(toast("作废成功"));
        assertEquals("D", record("uumUsers", "userName", "D1002").path("status").asText());
        assertEquals("状态：作废", text(row(list, 3, 1), R.id.tv_status));
        tapRow(list, 3, 1, R.id.tv_activation);
        press("确定");
        assertTrue(toast("激活成功"));
        assertEquals("A", record("uumUsers", "userName", "D1002").path("status").asText());
        tapRow(list, 3, 1, R.id.tv_reset_psw);
        press("确定");
        // The reset dialog reports the new password 123456, and the accounts record stores it in
        // _password. The second press dismisses that dialog; left open, later press calls would
        // search it instead.
        assertTrue(shows("密码重置成功，新密码为123456，请通知医生尽快更改密码。"));
        assertEquals("123456", record("accounts", "doctorCode", "D1002").path("_password").asText());
        press("确定");

        tapRow(list, 3, 1, R.id.tv_update);
        EditDoctorActivity edit = next(screen, EditDoctorActivity.class);
        // A name of a single space must be refused as empty, so the form has to treat blank input
        // as missing.
        type(edit, R.id.et_real_name, " ");
        tap(edit, R.id.tv_save);
        assertTrue(toast("员工姓名不能为空"));
        type(edit, R.id.et_real_name, "李华华");
        tap(edit, R.id.tv_doctor_title);
        // Index 1 on the title wheel stores workProfessional "232", and the row then shows 副主任医师.
        choose(1);
        tap(edit, R.id.tv_save);
        assertTrue(toast("修改成功"));
        ObjectNode edited = record("uumUsers", "userName", "D1002");
        assertEquals("李华华", edited.path("peopleName").asText());
        assertEquals("232", edited.path("workProfessional").asText());
        assertEquals("姓名：李华华", text(row(list, 3, 1), R.id.tv_name));
        assertEquals("职称：副主任医师", text(row(list, 3, 1), R.id.tv_title));

        tap(screen, R.id.tv_add);
        AddDoctorActivity add = next(screen, AddDoctorActivity.class);
        // Category, department and specialty start with only their hints, but the validity field
        // holds the text 请选择 itself. All four are joined so one assertion covers them.
        assertEquals("用户类别 科室 所属专科 请选择", ((TextView) add.findViewById(R.id.tv_category)).getHint() + " " + ((TextView) add.findViewById(R.id.tv_dept)).getHint()
                + " " + ((TextView) add.findViewById(R.id.tv_specialty)).getHint() + " " + text(add, R.id.tv_validity));
        // Saving the untouched form fails on the user name first.
        tap(add, R.id.tv_save);
        assertTrue(toast("用户名不能为空"));
        type(add, R.id.et_name, "D1004");
        tap(add, R.id.tv_category);
        choose(0);
        type(add, R.id.et_number, "D1004");
        type(add, R.id.et_real_name, "赵敏");
        tap(add, R.id.tv_dept);
        // Picks row 1 of the four departments, which gives workDept 0102 and its name in the
        // stored record.
        pick(add, DeptSearchActivity.class, dept -> tapRow(list(dept), 4, 1, 0));
        // The validity dialog is confirmed with its default. expires is checked only against a
        // yyyy-MM-dd pattern, because the value depends on today.
        tap(add, R.id.tv_validity);
        press("确定");
        tap(add, R.id.tv_save);
        assertTrue(toast("添加成功"));
        assertTrue(add.isFinishing());
        ObjectNode added = record("uumUsers", "userName", "D1004");
        assertEquals("赵敏 1 0102 神经内科 A", String.join(" ", added.path("peopleName").asText(), added.path("peopleClass").asText(),
                added.path("workDept").asText(), added.path("workDeptName").asText(), added.path("status").asText()));
        assertTrue(added.path("expires").asText().matches("\\d{4}-\\d{2}-\\d{2}"));

        // the added account signs in with the password a reset gives it
        tap(screen, R.id.tv_search);
        assertEquals("姓名：赵敏", text(row(list, 4, 3), R.id.tv_name));
        tapRow(list, 4, 3, R.id.tv_reset_psw);
        press("确定");
        assertTrue(shows("密码重置成功，新密码为123456，请通知医生尽快更改密码。"));
        press("确定");
        // login returns "0" on success, as in loginAdmin, so the password set by the reset is
        // accepted.
        assertEquals("0", login("D1004", "123456"));
    }
}
