package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Screens after login: opens them as the app does and closes them after each test (the bus outlives a test). */
public abstract class ScreenTestBase extends AppTestBase {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The permissions the start asks for (SplashActivity), granted as a user does; storage reading comes with writing. */
    @Before
    public void grantStartPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /** Logs D1001 in (depts 0101/0205, DEVOP_MANAGER, APP_SWITCH_MODE ...) and opens the screen. */
    protected <T extends Activity> T loginAndOpen(Class<T> cls) {
        assertEquals("0", login("D1001", "Doctor@123"));
        return openScreen(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Opens the screen an Intent names, as Android would start it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T openScreen(Intent intent) {
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            opened.add(c);
            ShadowLooper.idleMainLooper();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next screen the app starts, checked to be of this class. */
    protected static Intent started(Class<?> cls) {
        Intent next = nextStartedActivity();
        assertNotNull("no screen started, expected " + cls.getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The page a web screen is started with, relative to the configured page base. */
    protected static String page(Intent web) {
        String url = web.getStringExtra(BaseWebActivity.EXTRA_KEY_URL);
        String base = GlobalConfig.getInstance().getPageUrl();
        return url.startsWith(base) ? url.substring(base.length()) : url;
    }

    /** The dialog showing now that holds this text somewhere, or null. */
    protected static Dialog dialogWith(String text) {
        ShadowLooper.idleMainLooper();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && withText(d.getWindow().getDecorView(), text, false) != null) {
                return d;
            }
        }
        return null;
    }

    /** Clicks the view showing exactly this text in the dialog that shows it (a button, a row). */
    protected static void clickInDialog(String text) {
        clickInDialog(text, text);
    }

    /** Clicks the view showing exactly this text in the dialog that says dialogText. */
    protected static void clickInDialog(String dialogText, String text) {
        Dialog d = dialogWith(dialogText);
        assertNotNull("no dialog with " + dialogText, d);
        withText(d.getWindow().getDecorView(), text, true).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first visible view under root whose text is (or, not exact, contains) this text. */
    protected static View withText(View root, String text, boolean exact) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView) {
            String shown = String.valueOf(((TextView) root).getText());
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a row of a list as a user would, scrolling it into view first. */
    protected static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view of a list row, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", row);
        return row.itemView;
    }

    /** The text of the last toast (XToast draws its own view). */
    protected static String lastToast() {
        ShadowLooper.idleMainLooper();
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View v = withText(t.getView(), "", false);
        return v == null ? null : String.valueOf(((TextView) v).getText());
    }

    protected static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }
}
