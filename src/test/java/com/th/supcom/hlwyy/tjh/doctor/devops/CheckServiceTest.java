/*
 * Walks an operations account through the check-service screens with the DevopsTestBase helpers.
 * It goes from the group list into a group's edit screen and its channel popup, back to the list,
 * then into the group's items, their search and an item's edit screen. Each save is checked twice,
 * once in the gateway store's record and once in the row the list shows afterwards.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.tjh.doctor.R;

import org.junit.Test;

/** Check-service groups (with the channel popup) and their items - list, search, edit. */
public class CheckServiceTest extends DevopsTestBase {

    @Test
    public void adminEditsGroupsAndItems() {
        CheckServiceActivity groups = open(CheckServiceActivity.class);
        View first = row(list(groups), 2, 0);
        assertEquals("[DiaoLong, his] 非邮寄 启用", text(first, R.id.tv_channel) + " " + text(first, R.id.tv_category) + " " + text(first, R.id.tv_status));
        tapRow(list(groups), 2, 1, R.id.tv_update);
        EditCheckServiceGroupActivity edit = next(groups, EditCheckServiceGroupActivity.class);
        tap(edit, R.id.tv_channel);
        RecyclerView channels = inDialog(R.id.rv_content);
        // After this tap and confirm the channel field reads 未选择, and saving is then refused with
        // 渠道不能为空.
        tapRow(channels, 3, 1, 0);
        inDialog(R.id.tv_confirm).performClick();
        assertEquals("未选择", text(edit, R.id.tv_channel));
        tap(edit, R.id.tv_save);
        assertTrue(toast("渠道不能为空"));
        tap(edit, R.id.tv_channel);
        tapRow(channels, 3, 0, 0);
        // Two channels are chosen, which the store keeps as the array ["DiaoLong","his"].
        tapRow(channels, 3, 2, 0);
        inDialog(R.id.tv_confirm).performClick();
        tap(edit, R.id.tv_category);
        choose(0);
        type(edit, R.id.et_order, "3");
        tap(edit, R.id.iv_enable);
        tap(edit, R.id.tv_save);
        press("确定");
        assertTrue(toast("修改成功"));
        ObjectNode group = record("selfBillingGroups", "groupCode", "G02");
        // The stored group holds the chosen channels, email 1, sortNo 3 from et_order and status 1
        // after the enable toggle.
        assertEquals("[\"DiaoLong\",\"his\"] 1 3 1", String.join(" ", group.path("channel").toString(), group.path("email").asText(),
                group.path("sortNo").asText(), group.path("status").asText()));
        // The edited group now shows the same channels, category and status as the first row.
        View second = row(list(groups), 2, 1);
        assertEquals("[DiaoLong, his] 非邮寄 启用", text(second, R.id.tv_channel) + " " + text(second, R.id.tv_category) + " " + text(second, R.id.tv_status));

        tapRow(list(groups), 2, 0, R.id.tv_detail);
        CheckServiceItemActivity items = next(groups, CheckServiceItemActivity.class);
        assertEquals("常规检验", text(items, R.id.tv_title));
        row(list(items), 2, 0);
        type(items, R.id.et_key, "肝");
        tap(items, R.id.tv_search);
        // The key 肝 narrows the items to one row, 肝功能.
        assertEquals("肝功能", text(row(list(items), 1, 0), R.id.tv_name));
        tapRow(list(items), 1, 0, R.id.tv_update);
        EditCheckServiceItemActivity item = next(items, EditCheckServiceItemActivity.class);
        tap(item, R.id.tv_dept);
        // The executing department is picked on DeptSearchActivity, which gives 0302 放射科.
        pick(item, DeptSearchActivity.class, depts -> tapRow(list(depts), 4, 3, 0));
        // An empty device is saved as an empty property1, and the row then shows "-" for it.
        type(item, R.id.et_device, "");
        // Toggling enable off saves status 0, which the row shows as 禁用.
        tap(item, R.id.iv_enable);
        tap(item, R.id.tv_save);
        press("确定");
        assertTrue(toast("修改成功"));
        ObjectNode saved = record("selfBillingItems", "itemId", "I02");
        assertEquals("0302 放射科  0", String.join(" ", saved.path("exeDeptCode").asText(), saved.path("exeDeptName").asText(),
                saved.path("property1").asText(), saved.path("status").asText()));
        View shown = row(list(items), 1, 0);
        assertEquals("放射科 - 禁用", text(shown, R.id.tv_dept) + " " + text(shown, R.id.tv_device) + " " + text(shown, R.id.tv_status));
    }
}
