/*
 * Checks the debug settings screen reached from the login screen's setting link, where gateway and
 * page addresses are added, picked, edited and deleted. Setup records one gateway entry as the
 * last pick, then starts the app and opens the screen. The helpers drive the real widgets: shown
 * reads a spinner's text, pick taps a row in a spinner's popup list, and fillAndConfirm fills the
 * input dialog an add or edit button opens. Each test then calls GlobalConfig.init again, or
 * inspects DebugConfigHelper's list, to prove that a choice was persisted rather than only
 * displayed.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.config.debug.DebugConfigHelper;
import com.th.supcom.hlwyy.tjh.doctor.config.debug.DebugConfigMetaInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/** DebugConfigActivity (from the login screen's setting link) and the GlobalConfig the next start reads. */
public class DebugConfigActivityTest extends AppTestBase {

    private DebugConfigActivity screen;

    @Before
    public void openFromTheLoginScreen() {
        // the stand-in is the gateway last picked, as any picked entry (AppTestBase dates it ahead)
        DebugConfigHelper.getInstance().updateGatewayServer(new DebugConfigMetaInfo(gateway, "stand-in", new Date()));
        // startApp must run after the gateway entry is recorded, so the login screen and the
        // settings screen opened from it see that entry.
        LoginActivity login = (LoginActivity) startApp();
        login.findViewById(R.id.text_btn_open_setting).performClick();
        screen = launch(nextStartedActivity());
    }

    /**
     * Spinner ids are read as TextViews. Their text has the form "address (description )", with a
     * space before the closing parenthesis, and the expected labels in the tests are built the
     * same way.
     */
    private String shown(int spinner) {
        return ((TextView) screen.findViewById(spinner)).getText().toString();
    }

    /** Opens the spinner's list and taps the row showing this text. */
    private void pick(int spinner, String row) {
        screen.findViewById(spinner).performClick();
        // The spinner's drop-down is a popup window, so its content view is searched for the first
        // ListView.
        ListView rows = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        // populateItems makes Robolectric create the rows, which getItemAtPosition and
        // performItemClick need.
        shadowOf(rows).populateItems();
        for (int i = 0; i < rows.getCount(); i++) {
            // Each adapter item is compared through its string form, which is the label the
            // spinner shows.
            if (row.equals(String.valueOf(rows.getItemAtPosition(i)))) {
                shadowOf(rows).performItemClick(i);
                return;
            }
        }
        // Failing when no row matches keeps a mistyped label from passing silently.
        throw new AssertionError("no row " + row);
    }

    private void fillAndConfirm(int button, String value, String desc) {
        screen.findViewById(button).performClick();
        // This relies on the button opening its input dialog synchronously, so the latest dialog
        // is that input dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_value)).setText(value);
        ((EditText) input.findViewById(R.id.input_desc)).setText(desc);
        clickText(input.getWindow().getDecorView(), "确定");
    }

    /**
     * Searches depth first and returns the first view of the type, including v itself, or null
     * when no view matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        // The ViewGroup check sits in the loop condition, so a leaf view skips the loop and the
        // method returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void addedPickedAndEditedAddressesAreSavedForTheNextStart() {
        assertEquals(gateway + " (stand-in )", shown(R.id.gateway_spinner));

        String second = "http://127.0.0.1:18090/app-gateway";
        // Adding an entry also selects it, as the next assertion shows.
        fillAndConfirm(R.id.btn_append_gateway_server, second, "本机二");
        assertEquals(second + " (本机二 )", shown(R.id.gateway_spinner));
        // The list lets the user switch back to the entry from setup and then back to the new one,
        // leaving the new one selected before the restart.
        pick(R.id.gateway_spinner, gateway + " (stand-in )");
        assertEquals(gateway + " (stand-in )", shown(R.id.gateway_spinner));
        pick(R.id.gateway_spinner, second + " (本机二 )");

        String page = "http://127.0.0.1:18091/doctor-web";
        fillAndConfirm(R.id.btn_append_page_url, page, "本机页面");
        // Editing keeps the address and replaces the description of the selected page entry.
        fillAndConfirm(R.id.btn_edit_page_url, page, "本机页面二");
        assertEquals(page + " (本机页面二 )", shown(R.id.page_url_spinner));

        // Re-reading the saved configuration proves that the last picked gateway and page were
        // persisted, not just shown.
        GlobalConfig.init(); // as DoctorApplication.onCreate does at the next start
        assertEquals(second, GlobalConfig.getInstance().getGatewayServer());
        assertEquals(page, GlobalConfig.getInstance().getPageUrl());

        // the phone's own pages: the release location
        pick(R.id.page_url_spinner, "LOCAL (系统默认：手机本地资源 )");
        GlobalConfig.init();
        assertTrue(GlobalConfig.getInstance().getPageUrl().startsWith("file:") && GlobalConfig.getInstance().getPageUrl().endsWith("/www"));
    }

    @Test
    public void anEntryWithoutDescriptionIsNotSavedSystemEntriesStayAndAUserEntryCanBeDeleted() {
        String before = shown(R.id.gateway_spinner);
        // With an empty description, the add is refused: the spinner keeps its previous text and
        // the helper's list does not gain the address.
        fillAndConfirm(R.id.btn_append_gateway_server, "http://127.0.0.1:18092/app-gateway", "");
        assertEquals(before, shown(R.id.gateway_spinner));
        assertFalse(DebugConfigHelper.getInstance().getGatewayServerList().contains(new DebugConfigMetaInfo("http://127.0.0.1:18092/app-gateway", "")));

        // The system default entry refuses both edit and delete with a toast. The looper is idled
        // after each button so the toast is posted before it is read.
        pick(R.id.gateway_spinner, "https://www.hospital.example/app-gateway (系统默认 )");
        screen.findViewById(R.id.btn_edit_gateway_server).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("系统配置不支持编辑", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.btn_delete_gateway_server).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("系统配置不支持删除", ShadowToast.getTextOfLatestToast());

        pick(R.id.gateway_spinner, gateway + " (stand-in )");
        // Deleting a user entry asks for confirmation. After "确定", the spinner falls back to the
        // system default entry and the helper's list no longer holds the deleted address.
        screen.findViewById(R.id.btn_delete_gateway_server).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("https://www.hospital.example/app-gateway (系统默认 )", shown(R.id.gateway_spinner));
        assertFalse(DebugConfigHelper.getInstance().getGatewayServerList().contains(new DebugConfigMetaInfo(gateway, "")));
    }
}
