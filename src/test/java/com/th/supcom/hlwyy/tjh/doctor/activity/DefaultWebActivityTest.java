/*
 * Tests DefaultWebActivity by playing the role of its web page. Each test opens a page through
 * DefaultWebActivity.open from a plain host activity, fetches the bridge objects the activity
 * registered on its WebView, and calls their methods directly. Answers come back as evaluated
 * scripts of the form _eventBus.post(id, code, message, data), which lastScript exposes: "0" means
 * success, and negative codes mean refusal, cancellation or failure. Activities that a bridge
 * starts for a result are answered with receiveResult, which checks how each request code and its
 * extras turn into a page callback. Setup must mark the app as running before any page is
 * launched.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.th.supcom.hlwyy.lib.base.DefaultPDFActivity;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.th.supcom.hlwyy.lib.hybrid.bridge.AndroidBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.HttpBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.TempDataBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WidgetBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WindowBridge;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.audio.AudioSendActivity;
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType;
import com.th.supcom.hlwyy.tjh.doctor.video.VideoActivity;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.AccountBridge;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.VisitBridge;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.VoiceBridge;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import stubs.gateway.GatewayServer;

/**
 * DefaultWebActivity (lib BaseWebActivity). The test plays the page: it calls the bridge objects the
 * activity registered on its WebView and reads the "_eventBus.post(...)" scripts sent back to the page.
 */
public class DefaultWebActivityTest extends AppTestBase {

    /**
     * A bare activity is used only as the caller of open, so the intent that open starts can be
     * read from its shadow.
     */
    private Activity host;

    @Before
    public void appStarted() {
        DoctorApplication.appStatus = DoctorApplication.APP_STATUS_RUNNING; // as SplashActivity leaves it
        // setup() takes the host through its lifecycle, so open gets a live Context to start from.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens a page as the app does (BaseWebActivity.open) and starts the screen it asks for. */
    private DefaultWebActivity open(String url, Map<String, Object> params) {
        DefaultWebActivity.open(host, DefaultWebActivity.class, url, params);
        // open only starts an intent; launch then builds and runs DefaultWebActivity from that
        // intent.
        return launch(shadowOf(host).getNextStartedActivity());
    }

    /** Finds the first view of a type under v (a dialog's input or wheel). */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return (T) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view showing text in the latest dialog. */
    static void tapInDialog(String text) {
        // This assumes the dialog the bridge call just opened is still the latest one.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static boolean jsStarts(Activity a, String prefix) {
        // Bridges often answer asynchronously, so this polls. String.valueOf turns a missing
        // script into the text "null" instead of throwing.
        return waitFor(() -> String.valueOf(lastScript(a)).startsWith(prefix));
    }

    @Test
    public void pageOpensWithParamsAndCoreBridgesAnswer() {
        Map<String, Object> params = new HashMap<>();
        params.put("outVisitId", "V1");
        DefaultWebActivity page = open("/arrange.html", params);
        ShadowWebView web = shadowOf(webView(page));
        // A relative URL is prefixed with LibConfigs.pageUrl, and the user agent gets the app
        // suffix appended.
        assertEquals(LibConfigs.pageUrl + "/arrange.html", web.getLastLoadedUrl());
        assertTrue(webView(page).getSettings().getUserAgentString().endsWith("; HLWYY-Android-App"));
        // Resuming the screen already sent the page a "resume" event with code 0 and no message.
        assertEquals("_eventBus.post(\"resume\",\"0\",null,\"null\")", lastScript(page));

        TempDataBridge data = bridge(page, "dataBridge");
        // Launch params are kept as JSON, so the string comes back quoted. delete returns the
        // removed value, and a missing key answers the text "null".
        assertEquals("\"V1\"", data.getData("outVisitId"));
        assertTrue(data.saveData("isNeedPop", "{\"isNeedPopValue\":\"1\"}"));
        assertEquals("{\"isNeedPopValue\":\"1\"}", data.getData("isNeedPop"));
        assertEquals("\"V1\"", data.delete("outVisitId"));
        assertEquals("null", data.getData("outVisitId"));

        AndroidBridge android = bridge(page, "androidBridge");
        assertTrue(android.test());
        assertEquals(gateway, android.getServerUrl());
        assertEquals(LibConfigs.pageUrl, android.getPageUrl());
        assertEquals("Android", android.getTerminalType());
        assertFalse(android.getTerminalId().isEmpty());
        assertFalse(android.getTerminalModel().isEmpty());
        assertFalse(android.isDebug());
        assertEquals(1, android.getBridgeVersion());
        // The two bridges report different versions, 1 for androidBridge and 2 for httpBridge,
        // which the page can check.
        assertEquals(2, ((HttpBridge) bridge(page, "httpBridge")).getBridgeVersion());

        // A full URL is kept as given; a screen opened without one says so and closes.
        assertEquals(gateway + "/files/a.html", shadowOf(webView(open(gateway + "/files/a.html", null))).getLastLoadedUrl());
        // An intent without a url extra still creates the activity, but it finishes during create.
        ActivityController<DefaultWebActivity> none = Robolectric.buildActivity(DefaultWebActivity.class,
                new Intent(host, DefaultWebActivity.class)).create();
        assertTrue(none.get().isFinishing());
        assertEquals("请指定URL", ShadowToast.getTextOfLatestToast());
        // clear removes every saved key, including isNeedPop, which was saved above.
        data.clear();
        assertEquals("null", data.getData("isNeedPop"));
    }

    @Test
    public void windowBridgeDrivesTitleBarRefreshAndOpensWindowsByTag() {
        DefaultWebActivity page = open("/index.html", null);
        WindowBridge window = bridge(page, "windowBridge");
        window.configStatusBar("排班", true, "2024-01-01", "返回");
        // Bridge calls hand their UI work to the main looper, so the looper is idled before views
        // are read. The title and subtitle are joined by a newline in the centre text.
        ShadowLooper.idleMainLooper();
        TitleBar titleBar = page.findViewById(R.id.titleBar);
        assertEquals("排班\n2024-01-01", titleBar.getCenterText().getText().toString());

        window.titleBarRightBtn("保存", "1", "cbSave", null);
        ShadowLooper.idleMainLooper();
        TextView right = page.findViewById(R.id.titleBarRightBtn);
        assertEquals("保存", right.getText().toString());
        // Clicking the right button sends its callback id with code 0 and an empty message.
        right.performClick();
        assertEquals("_eventBus.post(\"cbSave\",\"0\",\"\",\"null\")", lastScript(page));
        // The enabled flag arrives as a string: "0" disables the same button without replacing it.
        window.titleBarRightBtn("保存", "0", "cbSave", null);
        ShadowLooper.idleMainLooper();
        assertFalse(right.isEnabled());
        // CSS short colours are no Android colours: the button keeps its default ones
        window.titleBarRightBtn("提交", "1", "cbSubmit", "{\"bg\":\"#09f\",\"color\":\"#fff\"}");
        ShadowLooper.idleMainLooper();
        // The style JSON does not stop the text from changing, even though its colours are not
        // applied.
        assertEquals("提交", right.getText().toString());
        assertEquals(Color.WHITE, right.getCurrentTextColor());

        window.configRefresh(true, false);
        // Starting a refresh sends the page a "refresh" event, which the next line checks.
        assertTrue(((com.scwang.smartrefresh.layout.SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh());
        assertEquals("_eventBus.post(\"refresh\",\"0\",null,\"null\")", lastScript(page));
        window.finishRefresh();

        // open2 by tag: VIDEO opens the player, MEI-KANG waits for its result, others the default page;
        // the same URL again within 500 ms is refused.
        window.open2("http://127.0.0.1/v.mp4", false, "VIDEO", "{\"title\":\"t\"}", "%E8%A7%86%E9%A2%91");
        Intent video = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("t", video.getStringExtra("title"));
        window.open2("http://127.0.0.1/v.mp4", false, "VIDEO", null, "again");
        // Repeating the same URL right away starts no activity and only shows a toast.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("您操作太快了", ShadowToast.getTextOfLatestToast());
        window.open2("http://127.0.0.1/mk.html", false, "MEI-KANG", "null", "mk");
        // The MEI-KANG tag starts its screen for a result with request code 1001. An options
        // string of "null" is accepted.
        assertEquals(1001, shadowOf(page).getNextStartedActivityForResult().requestCode);
        // Malformed options JSON does not block the open. The URL is passed on as the "url" extra,
        // and the current page stays open.
        window.open("/next.html", false, "{bad json");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DefaultWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/next.html", next.getStringExtra("url"));
        assertFalse(page.isFinishing());
        window.open2("/other.html", false, null, null, "t"); // no tag: the default page as well
        assertEquals(DefaultWebActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // A PDF address goes to DefaultPDFActivity instead of a web page.
        window.openPDFWindow("http://127.0.0.1/a.pdf", "报告", false);
        assertEquals(DefaultPDFActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        window.close();
        assertTrue(page.isFinishing());
    }

    @Test
    public void widgetBridgeShowsDialogsAndAnswersThePage() {
        DefaultWebActivity page = open("/index.html", null);
        WidgetBridge widget = bridge(page, "widgetBridge");
        // The toast is shown through the main looper, hence the idle before it is read.
        widget.toast("已保存", 3);
        ShadowLooper.idleMainLooper();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        widget.confirm("提示", "确定删除？", "删除", "取消", "cbConfirm");
        ShadowLooper.idleMainLooper();
        // Cancelling a confirm answers -1 with "Canceled"; acknowledging an alert answers 0 with
        // "ok".
        tapInDialog("取消");
        assertEquals("_eventBus.post(\"cbConfirm\",\"-1\",\"Canceled\",\"null\")", lastScript(page));
        widget.alert("提示", "已提交", "知道了", "cbAlert");
        ShadowLooper.idleMainLooper();
        tapInDialog("知道了");
        assertEquals("_eventBus.post(\"cbAlert\",\"0\",\"ok\",\"null\")", lastScript(page));

        widget.prompt("备注", "请输入备注", "", "确定", false, "cbPrompt");
        ShadowLooper.idleMainLooper();
        // The text typed into the prompt's first EditText comes back as the callback data.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.EditText.class).setText("复诊");
        tapInDialog("确定");
        assertEquals("_eventBus.post(\"cbPrompt\",\"0\",\"ok\",\"复诊\")", lastScript(page));

        // An empty list is refused at once; a list opens the picker and answers the label and index.
        widget.showBottomSheet("科室", "[]", "cbSheet");
        // An empty array is rejected at once with -1 and no dialog, which is why no idle is needed
        // here.
        assertEquals("_eventBus.post(\"cbSheet\",\"-1\",\"数据错误\",\"null\")", lastScript(page));
        widget.showBottomSheet("科室", "[\"内科\",\"外科\"]", "cbSheet");
        ShadowLooper.idleMainLooper();
        // Setting the wheel to index 1 selects the second label, and the answer carries both that
        // label and "1".
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.NumberPicker.class).setValue(1);
        tapInDialog("确定");
        assertEquals("_eventBus.post(\"cbSheet\",\"0\",\"外科\",\"1\")", lastScript(page));
        widget.showNumberPicker("天数", "1", "30", "7", "cbNumber");
        ShadowLooper.idleMainLooper();
        // Confirming without turning the wheel returns the default value "7".
        tapInDialog("确定");
        assertEquals("_eventBus.post(\"cbNumber\",\"0\",\"ok\",\"7\")", lastScript(page));
        // The allowed range runs from one day before now to one day after it (86,400,000 ms each
        // way). Only the prefix is checked, because the chosen date depends on the clock.
        widget.showDatePicker(System.currentTimeMillis() - 86_400_000L, System.currentTimeMillis() + 86_400_000L, "cbDate");
        ShadowLooper.idleMainLooper();
        tapInDialog("确定");
        assertTrue(lastScript(page).startsWith("_eventBus.post(\"cbDate\",\"0\",\"ok\""));
        // loading returns -1 here while its dialog shows, and closeLoading hides that same latest
        // dialog.
        assertEquals(-1, widget.loading("加载中", 3, false));
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        widget.closeLoading();
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void accountAndHttpBridgesCallTheGatewaySignedOrNot() {
        DefaultWebActivity page = open("/index.html", null);
        AccountBridge account = bridge(page, "androidAccountBridge");
        // A wrong password still answers the callback, but never with code 0.
        account.login("D1001", "wrong", "cbLogin");
        assertTrue(jsStarts(page, "_eventBus.post(\"cbLogin\""));
        assertFalse(lastScript(page).startsWith("_eventBus.post(\"cbLogin\",\"0\""));
        account.login("D1001", "Doctor@123", "cbLogin2");
        // Two departments: the page is asked to choose one, and tells the gateway its choice.
        assertTrue(jsStarts(page, "_eventBus.post(\"cbLogin2\",\"NEED_CHOOSE_DEFAULT_DEPT\""));
        assertTrue(account.getCurrentAccount().contains("D1001"));
        assertFalse(account.getToken().isEmpty());
        assertTrue(account.getLatestAccount().contains("D1001"));
        assertTrue(account.getLocalAccountList().contains("D1001"));
        assertEquals("default", account.getAppMode());
        assertTrue(account.hasPermission("DEVOP_MANAGER"));
        assertFalse(account.hasPermission("NOT_A_PERMISSION"));

        account.updateCurrentDeptToServer("0205", "内科", "01", "本院", "cbDept");
        // The department change is sent to the gateway and then stored in the current account,
        // which the next check reads back.
        assertTrue(jsStarts(page, "_eventBus.post(\"cbDept\",\"0\""));
        assertTrue(account.getCurrentAccount().contains("0205"));

        HttpBridge http = bridge(page, "httpBridge");
        // The boolean after the params asks for a signed call. Inside the gateway path the call
        // succeeds with code 0.
        http.get(gateway + "/ys-app/account/loginDevices", "{}", true, "", false, "cbDevices", 10_000);
        assertTrue(jsStarts(page, "_eventBus.post(\"cbDevices\",\"0\""));
        // Outside the gateway the call goes unsigned even when asked to sign.
        String upgrade = gateway.replace(GatewayServer.PREFIX, "") + "/hlw-upgrade/findUpgrade";
        http.get(upgrade, "{\"appId\":\"TJH_DOCTOR_WEB\"}", true, "", false, "cbUpgrade", 10_000);
        assertTrue(jsStarts(page, "_eventBus.post(\"cbUpgrade\",\"0\""));
        // The upgrade answer names the web package archive, which reaches the page in the callback
        // data.
        assertTrue(lastScript(page).contains("www-10600.zip"));
        http.post(gateway + "/ys-app/outVisit/signIn", "{}", true, "", false, "cbSignIn", 10_000);
        assertTrue(jsStarts(page, "_eventBus.post(\"cbSignIn\",\"0\""));

        VisitBridge visit = bridge(page, "visitBridge");
        // After the query, the sign-in info is cached, and the cached text is longer than the four
        // characters of "null".
        visit.querySignInInfo("cbInfo");
        assertTrue(jsStarts(page, "_eventBus.post(\"cbInfo\",\"0\""));
        assertTrue(visit.getCurrentSignInInfo().length() > 4);
        assertTrue(visit.stopHeartBeating());
        visit.queryPatientList("1", "cbPatients");
        assertTrue(jsStarts(page, "_eventBus.post(\"cbPatients\",\"0\""));
        visit.signOut("cbSignOut"); // only queries, as the first commit has it
        assertTrue(jsStarts(page, "_eventBus.post(\"cbSignOut\",\"0\""));
        // Without a selectedVisit saved by the page, the call is refused with a toast.
        visit.callPatient();
        ShadowLooper.idleMainLooper();
        assertEquals("请传入selectedVisit字段", ShadowToast.getTextOfLatestToast());
        // with the visit chosen on the page (and camera and microphone allowed) the call starts and waits for the patient
        shadowOf(page.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        ((TempDataBridge) bridge(page, "dataBridge")).saveData("selectedVisit",
                "{\"outVisitId\":30011,\"patientName\":\"周八\",\"visitDoctorCode\":\"D1001\",\"visitDoctorName\":\"王明\"}");
        // With both permissions granted and a visit saved through the data bridge, the call
        // starts, and the activity shows its waiting dialog, which countTimeDialogShow reports.
        visit.callPatient();
        assertTrue(waitFor(page::countTimeDialogShow));
    }

    @Test
    public void audioAndDrugCheckResultsReachThePage() {
        DefaultWebActivity page = open("/index.html", null);
        VoiceBridge voice = bridge(page, "voiceBridge");
        voice.startRecord("cbRec");
        // Recording starts AudioSendActivity for a result under REQUEST_SEND_AUDIO_CODE. The
        // callbackId extra of the result chooses which page callback is answered.
        org.robolectric.shadows.ShadowActivity.IntentForResult rec = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(AudioSendActivity.class.getName(), rec.intent.getComponent().getClassName());
        assertEquals(DefaultWebActivity.REQUEST_SEND_AUDIO_CODE, rec.requestCode);
        shadowOf(page).receiveResult(rec.intent, Activity.RESULT_OK, new Intent().putExtra("voice", "http://127.0.0.1/v.amr")
                .putExtra("callbackId", "cbRec").putExtra("length", "3"));
        // The finished recording reports code 0 and RECORD_FINISH. Its data JSON carries the voice
        // address as "contents", escaped because it sits inside a script string.
        assertTrue(lastScript(page).startsWith("_eventBus.post(\"cbRec\",\"0\",\"RECORD_FINISH\""));
        assertTrue(lastScript(page).contains("\\\"contents\\\":\\\"http://127.0.0.1/v.amr\\\""));
        shadowOf(page).receiveResult(rec.intent, Activity.RESULT_CANCELED, new Intent().putExtra("callbackId", "cbRec"));
        // A cancelled recording answers -1 with RECORD_CANCEL and empty data.
        assertEquals("_eventBus.post(\"cbRec\",\"-1\",\"RECORD_CANCEL\",\"\")", lastScript(page));

        voice.startPlay("http://127.0.0.1/v.amr", "cbPlay");
        org.robolectric.shadows.ShadowActivity.IntentForResult play = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(DefaultWebActivity.REQUEST_PLAY_AUDIO_CODE, play.requestCode);
        shadowOf(page).receiveResult(play.intent, Activity.RESULT_CANCELED, new Intent().putExtra("callbackId", "cbPlay"));
        // Cancelling playback counts as a normal stop: code 0, PLAY_STOP, and an unquoted null as
        // data.
        assertEquals("_eventBus.post(\"cbPlay\",\"0\",\"PLAY_STOP\",null)", lastScript(page));

        ((WindowBridge) bridge(page, "windowBridge")).open2("http://127.0.0.1/mk.html", false, "MEI-KANG", null, "mk");
        Intent mk = shadowOf(page).getNextStartedActivityForResult().intent;
        // Each prDa entry has a Status; with 0 and 1 the check is reported as passed.
        String passed = "{\"MDC_GetSysPrStatus_param\":{\"prDa\":[{\"Status\":0},{\"Status\":1}]}}";
        shadowOf(page).receiveResult(mk, Activity.RESULT_OK, new Intent().putExtra("callBackMsg", passed));
        assertTrue(lastScript(page).startsWith("_eventBus.post(\"MeiKangCheck\",\"0\",\"审查成功\""));
        // Replacing "1}" changes only the second entry, to Status -1, which makes the check fail
        // with -1.
        shadowOf(page).receiveResult(mk, Activity.RESULT_OK, new Intent().putExtra("callBackMsg", passed.replace("1}", "-1}")));
        assertTrue(lastScript(page).startsWith("_eventBus.post(\"MeiKangCheck\",\"-1\",\"审查失败\""));
        // A result that is not JSON answers -2, and a cancelled result with no intent answers 0
        // with the "not reviewed" message.
        shadowOf(page).receiveResult(mk, Activity.RESULT_OK, new Intent().putExtra("callBackMsg", "not json"));
        assertTrue(lastScript(page).startsWith("_eventBus.post(\"MeiKangCheck\",\"-2\""));
        shadowOf(page).receiveResult(mk, Activity.RESULT_CANCELED, null);
        assertEquals("_eventBus.post(\"MeiKangCheck\",\"0\",\"未进行审查\",\"\")", lastScript(page));

        // A new visit message on the bus is relayed to the page.
        RxBus.get().post(MessageBizType.NEW_TEAM_MSG_TO_DOCTOR.name(), "{\"outVisitId\":\"V1\"}");
        assertTrue(jsStarts(page, "_eventBus.post(\"NEW_VISIT_MSG_TO_DOCTOR\",\"0\""));
    }

    @Test
    public void fileChooserSheetAnswersThePageOnce() {
        DefaultWebActivity page = open("/index.html", null);
        WebView web = webView(page);
        // Single-element arrays let the callback lambdas record what they received.
        Uri[][] got = new Uri[1][];
        int[] answers = {0};
        // No file chooser params are passed; cancelling the sheet calls the callback exactly once,
        // with null.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, v -> { got[0] = v; answers[0]++; }, null);
        tapInDialog("取消");
        assertEquals(1, answers[0]);
        assertNull(got[0]);

        got[0] = null;
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, v -> got[0] = v, null);
        // Choosing the album starts a picker for a result. Its answer is a list of LocalMedia, and
        // the compressed path is the one used.
        tapInDialog("从相册选择");
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull(pick);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(page.getCacheDir() + "/picked.jpg");
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list));
        // The picked file's path reaches the page as a content URI from the app's FileProvider,
        // not as a raw file path.
        assertTrue(got[0][0].toString().startsWith("content://com.th.supcom.hlwyy.tjh.doctor.fileprovider/"));
        assertTrue(got[0][0].toString().endsWith("picked.jpg"));
    }

    @Test
    public void backWalksHistoryThenAsksThePageWhenItSaysSo() {
        DefaultWebActivity page = open("/index.html", null);
        // Two history entries give the WebView somewhere to go back to.
        shadowOf(webView(page)).pushEntryToHistory(LibConfigs.pageUrl + "/index.html");
        shadowOf(webView(page)).pushEntryToHistory(LibConfigs.pageUrl + "/detail.html");
        ((TempDataBridge) bridge(page, "dataBridge")).saveData("isNeedPop", "{\"isNeedPopValue\":\"1\"}");
        ((WindowBridge) bridge(page, "windowBridge")).go(-1);
        ShadowLooper.idleMainLooper();
        // go(-1) on the window bridge becomes exactly one goBack once the looper runs.
        assertEquals(1, shadowOf(webView(page)).getGoBackInvocations());
        page.onBackPressed();
        // With isNeedPopValue "1", the back key only asks the page through LEAVE_PAGE_POP, and the
        // screen stays open.
        assertEquals("_eventBus.post(\"LEAVE_PAGE_POP\")", lastScript(page));
        assertFalse(page.isFinishing());
        ((TempDataBridge) bridge(page, "dataBridge")).saveData("isNeedPop", "{\"isNeedPopValue\":\"0\"}");
        // With isNeedPopValue "0", the back key no longer asks the page, and the screen finishes.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
