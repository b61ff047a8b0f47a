/*
 * Opens the device list after a login and checks the two devices that the stub gateway holds for
 * the account. The current device is marked and has no delete button, while the other device can
 * be deleted. delete taps a row's delete button, types a password into the confirmation dialog's
 * input and confirms. An empty password is refused with a toast, a wrong one gives an error dialog
 * and leaves gateway record 9001 in place, and the right one removes the record and its row.
 * oldDevice finds which position holds the other device, so the tests do not depend on list order,
 * and the care-mode screen runs through the same deletion.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DeviceBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.Test;

import stubs.gateway.GatewayServer;

/** The account's login devices (DeviceManageActivity, CareModeDeviceManageActivity); others are deleted with the password. */
public class DeviceManageActivityTest extends ScreenTestBase {

    @Test
    public void devicesListedAndAnotherDeletedWithThePassword() {
        Activity screen = loginAndOpen(DeviceManageActivity.class);
        RecyclerView list = screen.findViewById(R.id.list_device);
        // The list loads asynchronously, so the test waits for both rows before reading them.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        int old = oldDevice(list);
        // Positions are only 0 and 1, so 1 - old is the current device's row.
        View self = row(list, 1 - old);
        assertEquals(View.VISIBLE, self.findViewById(R.id.text_current_device).getVisibility());
        assertEquals(View.GONE, self.findViewById(R.id.btn_delete_device).getVisibility());
        assertEquals("Pixel 6", String.valueOf(((TextView) row(list, old).findViewById(R.id.text_device_name)).getText()));

        // Three attempts follow: an empty password, then a wrong one, then the right one.
        delete(screen, list, old, "");
        assertEquals("密码不能为空", lastToast());
        delete(screen, list, old, "Doctor@000");
        assertTrue(waitFor(() -> dialogWith("密码错误") != null));
        assertNotNull(GatewayServer.store().one("devices", "id", "9001"));
        // After the failed delete the adapter still holds both rows.
        assertEquals(2, list.getAdapter().getItemCount());
        delete(screen, list, old, "Doctor@123");
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertNull(GatewayServer.store().one("devices", "id", "9001"));
    }

    @Test
    public void careModeTwinDeletesToo() {
        Activity screen = loginAndOpen(CareModeDeviceManageActivity.class);
        RecyclerView list = screen.findViewById(R.id.list_device);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        delete(screen, list, oldDevice(list), "Doctor@123");
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertNull(GatewayServer.store().one("devices", "id", "9001"));
    }

    private static void delete(Activity screen, RecyclerView list, int position, String password) {
        row(list, position).findViewById(R.id.btn_delete_device).performClick();
        // The confirmation dialog is found by its message, the tip string resource.
        String ask = screen.getString(R.string.tip_delete_device);
        ((MaterialDialog) dialogWith(ask)).getInputEditText().setText(password);
        clickInDialog(ask, "确定");
    }

    @SuppressWarnings("unchecked")
    private static int oldDevice(RecyclerView list) {
        // Returns 0 if item 0's terminal id is the old device's id, and 1 otherwise; with two
        // rows, that is the old device's position.
        return "android-old-device".equals(((BaseRecyclerAdapter<DeviceBody>) list.getAdapter()).getItem(0).getTerminalId()) ? 0 : 1;
    }
}
