/*
 * Grants roles to the second doctor of a "D100" search. The form enforces an order: a system
 * first; the department row shows only for system index 0; roles only once a department is set.
 * Saving writes a roleGrants record, which a fresh search then shows in the list.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.tjh.doctor.R;

import org.junit.Test;

import stubs.gateway.GatewayServer;

/** Doctor permissions - system, then department, then roles, saved. */
public class DoctorPermissionTest extends DevopsTestBase {

    @Test
    public void adminGrantsRolesForASystemAndDepartment() {
        DoctorPermissionManagerActivity screen = open(DoctorPermissionManagerActivity.class);
        type(screen, R.id.et_key, "D100");
        tap(screen, R.id.tv_search);
        assertEquals("[心血管内科]", text(row(list(screen), 3, 0), R.id.tv_dept));
        tapRow(list(screen), 3, 1, R.id.tv_permission);
        EditDoctorPermissionActivity edit = next(screen, EditDoctorPermissionActivity.class);
        assertEquals("D1002", text(edit, R.id.tv_number));
        tap(edit, R.id.tv_save);
        // Saving before any system is chosen is refused.
        assertTrue(toast("请先选择系统"));

        tap(edit, R.id.tv_system);
        choose(1);
        // Switching to system index 1 resets the role text to 未选择 and hides the department row.
        // Switching back to index 0 shows the row again.
        assertTrue(waitFor(() -> "未选择".equals(text(edit, R.id.tv_role))));
        assertEquals(View.GONE, edit.findViewById(R.id.ll_dept).getVisibility());
        tap(edit, R.id.tv_system);
        choose(0);
        assertTrue(waitFor(() -> edit.findViewById(R.id.ll_dept).getVisibility() == View.VISIBLE));
        tap(edit, R.id.tv_role);
        // Roles cannot be opened until a department is set.
        assertTrue(toast("请先选择医生科室"));
        tap(edit, R.id.tv_dept);
        pick(edit, PermissionDeptSearchActivity.class, depts -> {
            row(list(depts), 3, 0);
            type(depts, R.id.et_key, "神经");
            tap(depts, R.id.tv_search);
            assertEquals("主院区:神经内科", text(row(list(depts), 1, 0), R.id.tv_name));
            tapRow(list(depts), 1, 0, 0);
        });
        // Picking a department resets the roles again, so roles must be chosen after it.
        assertTrue(waitFor(() -> "未选择".equals(text(edit, R.id.tv_role))));
        tap(edit, R.id.tv_role);
        // The role picker is a dialog with its own list; both of its rows are tapped to select
        // both. Confirm is clicked by id, not through press, and no settle follows it.
        RecyclerView roles = inDialog(R.id.rv_content);
        tapRow(roles, 2, 0, 0);
        tapRow(roles, 2, 1, 0);
        inDialog(R.id.tv_confirm).performClick();
        assertEquals("接诊医生,科室管理员", text(edit, R.id.tv_role));
        tap(edit, R.id.tv_save);
        assertTrue(toast("权限已调整，请联系相关医生"));
        // Takes the first roleGrants record for D1002. roleIds is compared in its JSON text form,
        // so the order R01, R02 matters.
        ObjectNode grant = GatewayServer.store().where("roleGrants", g -> "D1002".equals(g.path("doctorCode").asText())).get(0);
        assertEquals("HLWYY 0102 神经内科 [\"R01\",\"R02\"]", String.join(" ", grant.path("systemId").asText(), grant.path("deptCode").asText(),
                grant.path("deptName").asText(), grant.path("roleIds").toString()));

        // A new search is run before row 1 is read for the granted department.
        tap(screen, R.id.tv_search);
        assertEquals("[神经内科]", text(row(list(screen), 3, 1), R.id.tv_dept));
    }
}
