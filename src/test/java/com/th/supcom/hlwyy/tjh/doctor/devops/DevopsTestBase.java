package com.th.supcom.hlwyy.tjh.doctor.devops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import stubs.gateway.GatewayServer;

/**
 * The operations screens as the admin D1001 (DEVOP_MANAGER) uses them: screens are opened with the
 * intents the app sends, views are tapped, pickers and dialogs answered, and the stand-in's store read.
 */
public abstract class DevopsTestBase extends AppTestBase {

    @Before
    public void loginAdmin() {
        assertEquals("0", login("D1001", "Doctor@123"));
    }

    /** Opens a screen as its menu row does (DevopsMenuTest follows those rows). */
    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    /** Waits, as a user does, until the loading dialog of every call has gone, i.e. each reply was handled. */
    static void settle() {
        assertTrue(waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof MiniLoadingDialog && d.isShowing())));
    }

    /** Opens the screen that {@code from} started last and checks its kind. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Runs the picker {@code from} opened for a result, lets {@code user} act on it, and hands its answer back. */
    static <T extends Activity> void pick(Activity from, Class<T> type, Consumer<T> user) {
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        T picker = next(from, type);
        user.accept(picker);
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /** Picks the one doctor the search for {@code key} finds, in the doctor search {@code from} opened. */
    static void chooseDoctor(Activity from, String key) {
        pick(from, DoctorSearchActivity.class, search -> {
            type(search, R.id.et_key, key);
            tap(search, R.id.tv_search);
            tapRow(list(search), 1, 0, 0);
        });
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.rv_content);
    }

    /** Waits for the list to hold {@code count} rows and returns row {@code position}, laid out. */
    static View row(RecyclerView list, int count, int position) {
        assertTrue("rows: " + list.getAdapter().getItemCount(), waitFor(() -> list.getAdapter().getItemCount() == count));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static void tapRow(RecyclerView list, int count, int position, int id) {
        View row = row(list, count, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        settle();
    }

    /** Taps the button labelled {@code label} on the dialog on top. */
    static void press(String label) {
        assertTrue(label, waitFor(() -> find(shownDialog(), label) != null));
        find(shownDialog(), label).performClick();
        settle();
    }

    /** A view of the dialog (or popup) on top. */
    static <V extends View> V inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Whether the dialog on top shows {@code text}. */
    static boolean shows(String text) {
        return waitFor(() -> find(shownDialog(), text) != null);
    }

    private static View shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** Turns the picker on top to the item at {@code index} and confirms. */
    static void choose(int index) {
        assertTrue(waitFor(() -> first(shownDialog(), NumberPicker.class) != null));
        first(shownDialog(), NumberPicker.class).setValue(index);
        press("确定");
    }

    /** Turns the date picker on top (year, month, day wheels) to {@code day} and confirms. */
    static void chooseDate(Calendar day) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        wheels.get(0).setValue(day.get(Calendar.YEAR));
        wheels.get(1).setValue(day.get(Calendar.MONTH) + 1);
        wheels.get(2).setValue(day.get(Calendar.DAY_OF_MONTH));
        shadowOf(wheels.get(2)).getOnValueChangeListener().onValueChange(wheels.get(2), 0, wheels.get(2).getValue());
        press("确定");
    }

    /** Types {@code value} in the number dialog on top and confirms. */
    static void enterNumber(int value) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.text_number)).setText(String.valueOf(value));
        press("确定");
    }

    static boolean toast(String text) {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static ObjectNode record(String collection, String field, String value) {
        return GatewayServer.store().one(collection, field, value);
    }

    private static View find(View view, String label) {
        if (view == null) {
            return null;
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <V> V first(View view, Class<V> type) {
        List<V> found = new ArrayList<>();
        collect(view, type, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static <V> void collect(View view, Class<V> type, List<V> found) {
        if (view == null) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
