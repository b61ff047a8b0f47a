/*
 * Edits one platform parameter and one workbench parameter. Each manager lists two rows for its
 * keyword. The edit screen opened from row 1 asks for a confirmation on save, and the result is
 * checked in the systemParams record and in the row re-read from the list.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.tjh.doctor.R;

import org.junit.Test;

/** Platform ("P") and workbench ("W") parameters - search, edit. */
public class ParamTest extends DevopsTestBase {

    @Test
    public void adminEditsPlatformAndWorkbenchParameters() {
        PlateformManagerActivity platform = open(PlateformManagerActivity.class);
        // An empty keyword is refused with a toast.
        tap(platform, R.id.tv_search);
        assertTrue(toast("请输入参数名或者参数编码、参数值"));
        type(platform, R.id.et_key, "HLWYY");
        tap(platform, R.id.tv_search);
        assertEquals("是否启用：是", text(row(list(platform), 2, 1), R.id.tv_enable));
        tapRow(list(platform), 2, 1, R.id.tv_update);
        EditPlateformParamActivity edit = next(platform, EditPlateformParamActivity.class);
        // An emptied value is refused before anything is sent.
        type(edit, R.id.et_value, "");
        tap(edit, R.id.tv_save);
        assertTrue(toast("参数值不能为空"));
        type(edit, R.id.et_value, "48");
        // The enable switch turns the parameter off, stored as "0" and shown as 否.
        tap(edit, R.id.iv_enable);
        tap(edit, R.id.tv_save);
        press("确定");
        assertTrue(toast("修改成功"));
        ObjectNode param = record("systemParams", "paramKey", "VISIT_TIMEOUT_HOURS");
        assertEquals("48 0", param.path("paramValue").asText() + " " + param.path("enable").asText());
        View updated = row(list(platform), 2, 1);
        assertEquals("48 是否启用：否", text(updated, R.id.tv_value) + " " + text(updated, R.id.tv_enable));

        WorkbenchManagerActivity workbench = open(WorkbenchManagerActivity.class);
        type(workbench, R.id.et_key, "WB_");
        tap(workbench, R.id.tv_search);
        assertEquals("工作台顶部公告", text(row(list(workbench), 2, 0), R.id.tv_desc));
        tapRow(list(workbench), 2, 1, R.id.tv_update);
        EditWorkbenchParamActivity editW = next(workbench, EditWorkbenchParamActivity.class);
        assertEquals("WB_REFRESH_SECONDS", text(editW, R.id.tv_code));
        type(editW, R.id.et_value, "30");
        // Unlike the value, an empty description is accepted. It is stored as "" (hence the
        // trailing space in "30 ") and shown as "-" in the row.
        type(editW, R.id.et_desc, "");
        tap(editW, R.id.tv_save);
        press("确定");
        assertTrue(toast("修改成功"));
        param = record("systemParams", "paramKey", "WB_REFRESH_SECONDS");
        assertEquals("30 ", param.path("paramValue").asText() + " " + param.path("descn").asText());
        updated = row(list(workbench), 2, 1);
        assertEquals("30 -", text(updated, R.id.tv_value) + " " + text(updated, R.id.tv_desc));
    }
}
