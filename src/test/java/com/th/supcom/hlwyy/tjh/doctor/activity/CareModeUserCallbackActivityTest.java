/*
 * Opens the care-mode feedback form directly and drives its type grid, text box and picture grid.
 * Album results are fed back through receiveResult as if a picker had returned them. The picture
 * adapter's items are image paths, plus a placeholder name that stands for the add tile. The
 * second test opens PhotoBrowserActivity with the Intent the form started and drives its pager and
 * its close gestures.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CallbackPicAdapter;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.ui.PhotoView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The care-mode feedback form (which nothing in the app starts) takes a type, text and up to five pictures
 * and shows them; its submit does nothing, as in the first commit. A tapped picture opens PhotoBrowserActivity,
 * which pages through the pictures and closes by a tap or a drag down.
 */
public class CareModeUserCallbackActivityTest extends AppTestBase {

    /**
     * Set fresh in openForm before each test.
     */
    private CareModeUserCallbackActivity form;
    private GridView pics;

    @Before
    public void openForm() {
        // Marks the app as running, as SplashActivity.onCreate would, before the screen is
        // launched without going through the splash.
        DoctorApplication.appStatus = DoctorApplication.APP_STATUS_RUNNING;
        form = launch(new Intent(RuntimeEnvironment.getApplication(), CareModeUserCallbackActivity.class));
        pics = form.findViewById(R.id.picGridView);
    }

    /**
     * This is the adapter's own item list, so each call reflects the latest adds and deletes.
     */
    private List<String> shown() {
        return ((CallbackPicAdapter) pics.getAdapter()).getItems();
    }

    /**
     * The position is also passed as the item id.
     */
    private void tap(GridView grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** Taps the add tile, takes the album and picks count pictures there; returns the album request. */
    private ShadowActivity.IntentForResult pick(int count) throws Exception {
        Thread.sleep(850); // the album refuses a second open within 800 ms (by the wall clock)
        tap(pics, shown().indexOf(CareModeUserCallbackActivity.PLACE_HOLDER_PIC_NAME));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // The album request is captured so the result can be delivered against the same Intent and
        // request code.
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The name includes the current grid size and the index, so picks never reuse a file:
            // a first pick of 2 at size 1 gives pic10 and pic11, and a pick of 3 at size 3 gives
            // pic30 to pic32.
            File file = new File(form.getCacheDir(), "pic" + shown().size() + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A real 40×30 JPEG is written so the form has an actual image file behind each
                // path.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            LocalMedia media = new LocalMedia();
            // Only the compress path is set; it is the path each picked picture is given.
            media.setCompressPath(file.getPath());
            picked.add(media);
        }
        // RESULT_OK with the selection list is what the form reads the pictures from.
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        return album;
    }

    @Test
    public void formTakesTypeTextAndUpToFivePicturesAndItsEmptySubmitStays() throws Exception {
        GridView types = form.findViewById(R.id.myGridView);
        List<FunctionLocalRes.FunctionBean> typeItems = ((com.th.supcom.hlwyy.tjh.doctor.adapter.CallbackTypeAdapter) types.getAdapter()).getItems();
        // There are three types, and the first starts selected.
        assertEquals(3, typeItems.size());
        assertTrue(typeItems.get(0).selected);
        // Selection is single: tapping position 2 clears position 0.
        tap(types, 2);
        assertFalse(typeItems.get(0).selected);
        assertTrue(typeItems.get(2).selected);
        ((MultiLineEditText) form.findViewById(R.id.mlEtContent)).getEditText().setText("消息提醒不及时");

        assertEquals(List.of(CareModeUserCallbackActivity.PLACE_HOLDER_PIC_NAME), shown());
        ShadowActivity.IntentForResult album = pick(2);
        assertEquals(CareModeUserCallbackActivity.REQUEST_CODE_IMAGE, album.requestCode);
        assertEquals(3, shown().size()); // two pictures and the add tile
        // a cancelled pick changes nothing; the album then offers what is left of five
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_CANCELED, null);
        assertEquals(3, shown().size());
        pick(3);
        // The album was opened for what was left of five: 5 minus the 2 pictures shown = 3.
        assertEquals(3, PictureSelectionConfig.getInstance().maxSelectNum);
        // At five pictures the add tile is dropped, so the grid holds exactly five paths.
        assertEquals(5, shown().size());
        assertFalse(shown().contains(CareModeUserCallbackActivity.PLACE_HOLDER_PIC_NAME));

        // deleting a picture brings the add tile back
        String first = shown().get(0);
        // The delete button belongs to a row view built from the adapter, and it acts on the
        // adapter's list.
        pics.getAdapter().getView(0, null, pics).findViewById(R.id.ivDelete).performClick();
        assertFalse(shown().contains(first));
        // After the deletion the add tile returns at the end, at index 4 after the four remaining
        // pictures.
        assertEquals(CareModeUserCallbackActivity.PLACE_HOLDER_PIC_NAME, shown().get(4));

        // Toasts and started activities are cleared so that any effect of submit would be seen.
        ShadowToast.reset();
        shadowOf(form).clearNextStartedActivities();
        form.findViewById(R.id.rbSubmit).performClick();
        assertFalse(form.isFinishing());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void photoBrowserPagesThroughThePicturesAndClosesByTapOrDrag() throws Exception {
        // Three pictures plus the add tile.
        pick(3);
        tap(pics, 1);
        Intent intent = shadowOf(form).getNextStartedActivity();
        // The extra is keyed by the browser's simple class name and lists the pictures only,
        // without the add tile.
        assertEquals(shown().subList(0, 3), intent.getStringArrayListExtra(PhotoBrowserActivity.class.getSimpleName()));

        PhotoBrowserActivity browser = launch(intent);
        ViewPager pager = browser.findViewById(R.id.viewPager);
        TextView counter = browser.findViewById(R.id.textView);
        // The browser opens at the tapped position, and the counter is one-based.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", counter.getText().toString());
        // Changing the page updates the counter to the new one-based position.
        pager.setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());
        ((PhotoView) pager.getChildAt(0)).performClick();
        assertTrue(browser.isFinishing());

        // a second look, closed by dragging the picture down past a quarter of the screen
        PhotoBrowserActivity again = launch(intent);
        View root = again.findViewById(R.id.rootView);
        // The height is nonzero only because setup laid out the screen; the drag must pass a
        // quarter of it.
        int h = root.getHeight();
        assertTrue(h > 0);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 10, moves to 60, then to half the height, and lifts there, at
        // a fixed x of 100; with h = 800 the drag is 390, past the 200 threshold.
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, h / 2f}, {MotionEvent.ACTION_UP, h / 2f}}) {
            // All events share one timestamp; each is passed straight to the root's touch
            // handling.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], 100, e[1], 0));
        }
        assertTrue(again.isFinishing());

        // opened without pictures it closes at once
        assertTrue(launch(new Intent(form, PhotoBrowserActivity.class)).isFinishing());
    }
}
