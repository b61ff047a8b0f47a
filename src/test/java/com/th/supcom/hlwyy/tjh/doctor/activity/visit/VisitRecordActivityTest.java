/*
 * Exercises the visit record screens in standard and care mode against the stub gateway, logging
 * in as D1001 at the start of each test. A test builds the screen with Robolectric and drives its
 * filters by clicking items of the ListViews or popup grid found in the view tree. It then reads
 * the patient names back from the RecyclerView adapter. A custom range is requested through
 * startActivityForResult. chooseRange builds the range screen from that request intent, turns its
 * date wheels and confirms, and the result intent it returns is handed back to the records screen
 * through receiveResult. The clickButton, find and text helpers are shared from
 * PicVisitActivityTest.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.clickButton;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.find;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.commons.DropDownListData;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Visit records with their filters and a custom time range, standard and care mode. */
public class VisitRecordActivityTest extends AppTestBase {

    /**
     * Applies status, visit way, text search and a custom range in turn, checking the list and the
     * title count after each step.
     */
    @Test
    public void dropDownFiltersSearchAndACustomRangeNarrowTheRecords() {
        assertEquals("0", login("D1001", "Doctor@123"));
        VisitRecordActivity records = Robolectric.buildActivity(VisitRecordActivity.class).setup().get(); // as HomeFragment opens it
        // views walks the tree depth first, so the three menus come back in tree order; the test
        // relies on status, way and time being the first three.
        List<ListView> menus = views(records.getWindow().getDecorView(), ListView.class);
        ListView status = menus.get(0), way = menus.get(1), time = menus.get(2);

        pickItem(time, 2); // "近三天": every seed visit of this doctor
        // The records are not present right after the click, so the count is checked through
        // waitFor rather than read once.
        assertTrue(waitFor(() -> patients(records).size() == 10));
        // The title carries the count in parentheses: ten records give the my_visit_record string
        // followed by "(10)".
        assertEquals(records.getString(R.string.my_visit_record) + "(10)", text(records, R.id.tv_title));
        pickItem(status, 1); // "已就诊"
        // Sorted because only the set of the two remaining patients is checked, not their row
        // order.
        assertTrue(waitFor(() -> sorted(patients(records)).equals(List.of("冯一", "赵六"))));
        pickItem(way, 2); // "图文问诊"
        assertTrue(waitFor(() -> patients(records).equals(List.of("赵六"))));
        // Resetting the way to position 0 keeps the status filter, so both of the status filter's
        // records come back.
        pickItem(way, 0);
        assertTrue(waitFor(() -> patients(records).size() == 2));
        EditText search = records.findViewById(R.id.et_search_record);
        search.setText("50014"); // digits search the patient id
        // The search is started by the IME search action, as the keyboard's search key would send
        // it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> patients(records).equals(List.of("冯一"))));
        // Emptying the field brings the two records back without another search action.
        search.setText("");
        assertTrue(waitFor(() -> patients(records).size() == 2));
        // The status goes back to position 0 before the custom range, so that range counts visits
        // of every status.
        pickItem(status, 0);

        pickItem(time, time.getAdapter().getCount() - 1); // "自定义" asks SetTimeActivity for a range
        // The custom entry starts SetTimeActivity for a result; the request is taken from the
        // shadow and checked before it is answered.
        ShadowActivity.IntentForResult ask = shadowOf(records).getNextStartedActivityForResult();
        assertEquals(SetTimeActivity.class.getName(), ask.intent.getComponent().getClassName());
        // The -1 default tells a missing extra apart from the 0 that the request carries here.
        assertEquals(0, ask.intent.getLongExtra("startTime", -1));

        // The range screen is built with the very request intent, so it starts from the extras the
        // records screen sent.
        Intent result = chooseRange(Robolectric.buildActivity(SetTimeActivity.class, ask.intent).setup().get());
        shadowOf(records).receiveResult(ask.intent, Activity.RESULT_OK, result);
        // The day before yesterday alone: the two visits registered two days ago.
        assertTrue(waitFor(() -> sorted(patients(records)).equals(List.of("孙七", "陈二")) && text(records, R.id.tv_title).endsWith("(2)")));
    }

    /**
     * The same 40-month range is refused on both range screens, and neither screen finishes.
     */
    @Test
    public void aRangeLongerThanTheHospitalsMaximumIsRefused() {
        assertEquals("0", login("D1001", "Doctor@123"));
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MONTH, -40);
        // The range passed in ends now and starts 40 months back, which is longer than 31 months.
        Intent last = new Intent().putExtra("startTime", start.getTimeInMillis()).putExtra("endTime", System.currentTimeMillis());
        for (Class<? extends Activity> screen : List.of(SetTimeActivity.class, CareModeSetTimeActivity.class)) {
            // new Intent(last) keeps the extras, and setClass points the copy at the screen under
            // test.
            Activity setTime = Robolectric.buildActivity(screen, new Intent(last).setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
            // The hospital's maximum (31 months) applies once its parameter has come; before that the 10-month default.
            assertTrue(waitFor(() -> {
                // Confirm is clicked on every poll until the toast names the 31-month limit, since
                // the check itself changes once the parameter has come.
                setTime.findViewById(R.id.btn_confirm).performClick();
                return "最大支持查询31个月的时间范围".equals(ShadowToast.getTextOfLatestToast());
            }));
            // A refused range leaves the screen open with no result set.
            assertFalse(setTime.isFinishing());
        }
    }

    /**
     * In care mode the records come from an intent extra that names the visit way, and the range
     * is chosen in a popup grid rather than a drop-down.
     */
    @Test
    public void careModeRecordsOfOneVisitWayWithTheTimeRangePopup() {
        assertEquals("0", login("D1001", "Doctor@123"));
        assertTrue(Robolectric.buildActivity(CareModeVideoVisitRecordActivity.class).setup().get().isFinishing()); // no visit way

        Intent video = new Intent(RuntimeEnvironment.getApplication(), CareModeVideoVisitRecordActivity.class)
                .putExtra(CareModeVideoVisitRecordActivity.class.getSimpleName(), "1"); // as the care home's grid sends it
        CareModeVideoVisitRecordActivity records = Robolectric.buildActivity(CareModeVideoVisitRecordActivity.class, video).setup().get();
        // Tapping the range label opens the dialog whose myGridView holds the range choices.
        records.findViewById(R.id.tvVisitTimeRange).performClick();
        pickItem(ShadowDialog.getLatestDialog().findViewById(R.id.myGridView), 2); // "近三天"
        // Compared in list order, unlike the sorted check of the standard screen.
        assertTrue(waitFor(() -> patients(records).equals(List.of("吴九", "周八", "郑十", "冯一", "陈二"))));
        assertEquals("视频看诊记录(5)", records.getTitle().toString());
        assertEquals("近三天", text(records, R.id.tvVisitTimeRange));

        records.findViewById(R.id.tvVisitTimeRange).performClick();
        // The last entry of initVisitTime is the custom one, which starts the care-mode range
        // screen.
        pickItem(ShadowDialog.getLatestDialog().findViewById(R.id.myGridView), DropDownListData.initVisitTime().size() - 1);
        ShadowActivity.IntentForResult ask = shadowOf(records).getNextStartedActivityForResult();
        assertEquals(CareModeSetTimeActivity.class.getName(), ask.intent.getComponent().getClassName());
        shadowOf(records).receiveResult(ask.intent, Activity.RESULT_OK,
                chooseRange(Robolectric.buildActivity(CareModeSetTimeActivity.class, ask.intent).setup().get()));
        assertTrue(waitFor(() -> patients(records).equals(List.of("陈二"))));
    }

    /**
     * On the range screen: the day before yesterday picked on the start and on the end picker (the wheels turned as
     * a user turns them), then confirm; returns the result the screen sets.
     */
    private static Intent chooseRange(Activity setTime) {
        // Both the start and the end are set to the same day two days back, so the range covers
        // that single day.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -2);
        for (int field : new int[]{R.id.text_start_time, R.id.text_end_time}) {
            // The click opens a date dialog; idling the main looper lets it show before its wheels
            // are searched.
            setTime.findViewById(field).performClick();
            ShadowLooper.idleMainLooper();
            // The wheels are taken in tree order as year, month and day.
            List<NumberPicker> wheels = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
            // Calendar.MONTH counts from 0, so one is added: a date in March gives 3 for the month
            // wheel.
            int[] values = {day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)};
            for (int i = 0; i < values.length; i++) {
                int old = wheels.get(i).getValue();
                // setValue does not notify the listener, so the listener is read from the picker's
                // mOnValueChangeListener field and called with the old and new values.
                wheels.get(i).setValue(values[i]);
                NumberPicker.OnValueChangeListener turned = ReflectionHelpers.getField(wheels.get(i), "mOnValueChangeListener");
                turned.onValueChange(wheels.get(i), old, values[i]);
            }
            // The dialog's confirm button stores the chosen date in the field before the next
            // field or the screen's confirm is used.
            clickButton(ShadowDialog.getLatestDialog(), "确定");
        }
        setTime.findViewById(R.id.btn_confirm).performClick();
        // A valid range finishes the screen with RESULT_OK, and its result intent is what the
        // caller hands on.
        assertTrue(setTime.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setTime).getResultCode());
        return shadowOf(setTime).getResultIntent();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add((T) root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    private static List<String> sorted(List<String> names) {
        // Sorts a copy, so the list passed in keeps its order.
        List<String> copy = new ArrayList<>(names);
        Collections.sort(copy);
        return copy;
    }

    private static void pickItem(AdapterView<?> menu, int position) {
        // The item is clicked with no view and with an id equal to the position, then the looper
        // runs 300 ms of posted work before the list is read.
        menu.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /**
     * Reads the names in adapter order from the data of the RecyclerView that find returns; every
     * item is cast to VisitEntity.
     */
    private static List<String> patients(Activity records) {
        List<String> names = new ArrayList<>();
        RecyclerView list = (RecyclerView) find(records.getWindow().getDecorView(), RecyclerView.class);
        for (Object v : ((BaseRecyclerAdapter<?>) list.getAdapter()).getData()) {
            names.add(((VisitEntity) v).patientName);
        }
        return names;
    }
}
