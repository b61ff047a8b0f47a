/*
 * Follows the questionnaire offer from the home screen into TitleBarWebActivity. After login the
 * home screen shows QuestionnaireDialog, which the test finds by its fragment tag once waitFor
 * sees it. The dialog's fill-in button starts the web screen, and the test checks its loaded URL,
 * user agent, back handling and its refusal to open without a URL. The second test recreates the
 * home activity and expects the fragment manager to bring the dialog back with the same subtitle.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.ui.QuestionnaireDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * After login the home screen offers the questionnaire the gateway has for the doctor (QuestionnaireDialog);
 * filling it in opens the page in TitleBarWebActivity (putting it off: HomeFragmentTest).
 */
public class TitleBarWebActivityTest extends AppTestBase {

    @Test
    public void fillingInOpensTheQuestionnairePageUnderATitleBar() {
        assertEquals("0", login("D1001", "Doctor@123"));
        FragmentActivity home = (FragmentActivity) startApp();
        // The offer depends on the gateway's answer, so the test waits for the fragment instead of
        // looking it up at once.
        assertTrue(waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("QuestionnaireDialog") != null));
        View dialog = ((QuestionnaireDialog) home.getSupportFragmentManager().findFragmentByTag("QuestionnaireDialog"))
                .getDialog().getWindow().getDecorView();
        assertEquals("<<医生使用满意度调查>>", ((TextView) dialog.findViewById(R.id.tvSubtitle)).getText().toString());
        clickText(dialog, "去填写");
        Intent intent = shadowOf(home).getNextStartedActivity();
        TitleBarWebActivity page = launch(intent);
        ShadowWebView web = shadowOf(webView(page));
        String url = gateway + "/files/questionnaire.html?qid=Q100&userId=D1001"; // a page the gateway serves
        assertEquals(url, web.getLastLoadedUrl());
        // The web view's user agent must end with the app's own suffix.
        assertTrue(webView(page).getSettings().getUserAgentString().endsWith("; HLWYY-Android-App"));

        // back walks the page history first, then the title bar's back closes the screen
        web.pushEntryToHistory(url + "#/page2");
        // Two pushed entries give the web view a history to go back through.
        web.pushEntryToHistory(url + "#/page3");
        // With history present, back steps the page back once instead of closing the screen.
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        // The title bar's back button must be clicked twice before the screen finishes.
        page.findViewById(R.id.btn_back).performClick();
        page.findViewById(R.id.btn_back).performClick();
        assertTrue(page.isFinishing());

        // Only create() is run, because the screen finishes inside onCreate when no URL is given
        // and shows the same toast as the check screen.
        TitleBarWebActivity noUrl = Robolectric.buildActivity(TitleBarWebActivity.class, new Intent(home, TitleBarWebActivity.class)).create().get();
        assertTrue(noUrl.isFinishing());
        assertEquals("请指定URL", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeRecreatedWhileTheOfferShowsBringsItBack() {
        assertEquals("0", login("D1001", "Doctor@123"));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(waitFor(() -> home.get().getSupportFragmentManager().findFragmentByTag("QuestionnaireDialog") != null));
        home.recreate(); // turned, or brought back after the process was dropped
        // After recreate, home.get() returns the new instance, so the dialog is looked up on its
        // fragment manager.
        View restored = ((QuestionnaireDialog) home.get().getSupportFragmentManager().findFragmentByTag("QuestionnaireDialog"))
                .getDialog().getWindow().getDecorView();
        assertEquals("<<医生使用满意度调查>>", ((TextView) restored.findViewById(R.id.tvSubtitle)).getText().toString());
    }
}
