/*
 * Drives HttpUtils' executeAsync, executeSerially, executeConcurrently, execute and uploadFile
 * against the stub gateway. Each test uses a plain Activity created after login and checks the
 * MiniLoadingDialog, the toasts and the observers' results. The params helper wraps a paramsList
 * call in an HttpTask whose observer stores either the response data or the error in one
 * AtomicReference, so a test tells success from failure by the type of what it got. Answers arrive
 * on other threads, so checks on them go through waitFor. Gateway state such as sessions and
 * delays is changed through GatewayServer.store() to force 401s and slow answers.
 */
package com.th.supcom.hlwyy.lib.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.th.supcom.hlwyy.lib.http.beans.SimpleFile;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.beans.ParamInfo;
import com.th.supcom.hlwyy.tjh.doctor.http.api.CommonNoSignApi;
import com.th.supcom.hlwyy.tjh.doctor.http.api.ParamsApi;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.HttpException;
import stubs.gateway.GatewayServer;

/** HttpUtils runs the app's calls off the main thread with a loading dialog, one by one or side by side. */
@SuppressWarnings("unchecked")
public class HttpUtilsTest extends AppTestBase {

    /**
     * Login comes first so that signed calls carry a live session; the bare Activity is the screen
     * that dialogs and toasts attach to.
     */
    private Activity screen() {
        login("D1001", "Doctor@123");
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Both callbacks write to the same reference: a List<ParamInfo> on success, a Throwable on
     * error. The message is the loading text; tests that don't check it pass null.
     */
    private static HttpTask<CommonResponse<List<ParamInfo>>> params(String keys, AtomicReference<Object> got, String message) {
        return new HttpTask<>(ApiUtils.create(ParamsApi.class).paramsList(keys), new HttpObserver<CommonResponse<List<ParamInfo>>>() {
            @Override
            public void onNext(CommonResponse<List<ParamInfo>> response) {
                got.set(response.data);
            }

            @Override
            public void onError(Throwable e) {
                got.set(e);
            }
        }, message);
    }

    /**
     * Returns null when the latest dialog is of another kind, such as the no-network alert, so
     * callers that dereference the result assume a loading dialog was the last one shown.
     */
    private static MiniLoadingDialog loading() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof MiniLoadingDialog ? (MiniLoadingDialog) d : null;
    }

    @Test
    public void anAsyncCallShowsItsLoadingDialogUntilTheAnswerComes() {
        Activity screen = screen();
        AtomicReference<Object> got = new AtomicReference<>();
        // executeAsync returns before the answer comes, which is why the dialog can be seen
        // showing on the very next line.
        HttpUtils.executeAsync(screen, params("VISIT_VIDEO_MSG_SERVICE", got, "查询中..."));
        assertTrue(loading().isShowing());
        assertTrue(textOf(loading().getWindow().getDecorView()).contains("查询中..."));
        assertTrue(waitFor(() -> got.get() != null));
        // The stub gateway holds "1" for VISIT_VIDEO_MSG_SERVICE; the dialog is checked to close
        // only after the data is in.
        assertEquals("1", ((List<ParamInfo>) got.get()).get(0).paramValue);
        assertTrue(waitFor(() -> !loading().isShowing()));
    }

    @Test
    public void withoutNetworkTheCallIsNotMadeAndAnAlertSaysSo() {
        Activity screen = screen();
        // The network is switched off only after login, which itself needed it.
        setNetwork(false);
        AtomicReference<Object> got = new AtomicReference<>();
        HttpUtils.executeAsync(screen, params("VISIT_VIDEO_MSG_SERVICE", got, null));
        assertTrue(textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("无网络，请核实下手机是否已联网"));
        // Neither callback ran, so got is still null.
        assertNull(got.get());
    }

    @Test
    public void aFailedCallWithoutObserverShowsTheBusyToast() {
        Activity screen = screen();
        // Removing every session makes the next signed call come back unauthorised while the app
        // still holds its token.
        GatewayServer.store().remove("sessions", s -> true);
        // This task has no observer and no message, so the generic busy toast is the only sign of
        // the failure.
        HttpUtils.executeAsync(screen, new HttpTask<>(ApiUtils.create(ParamsApi.class).paramsList("X"), null));
        assertTrue(waitFor(() -> "服务器忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> !loading().isShowing()));
    }

    @Test
    public void serialStepsShareOneDialogAndAFailingStepEndsItWithTheBusyToast() {
        Activity screen = screen();
        AtomicReference<Object> first = new AtomicReference<>();
        // The emitter's onNext values are step labels, and each step calls the blocking
        // HttpUtils.execute inside the serial task. The exception from the second call ends the
        // sequence before onComplete is reached.
        HttpUtils.executeSerially(screen, emitter -> {
            emitter.onNext("第一步");
            first.set(HttpUtils.execute(ApiUtils.create(ParamsApi.class).paramsList("VISIT_VIDEO_MSG_SERVICE")).data);
            emitter.onNext("第二步");
            GatewayServer.store().remove("sessions", s -> true); // the session ends between the steps
            HttpUtils.execute(ApiUtils.create(ParamsApi.class).paramsList("VISIT_VIDEO_MSG_SERVICE")); // 401: throws
            emitter.onComplete();
        });
        // The dialog is taken right after executeSerially returns, while the steps are still
        // running, and that same object is then watched until it closes.
        MiniLoadingDialog dialog = loading();
        assertTrue(dialog.isShowing());
        assertTrue(waitFor(() -> "服务器忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast())));
        // The first step's answer was kept even though a later step failed.
        assertNotNull(first.get());
        assertTrue(waitFor(() -> !dialog.isShowing()));
    }

    @Test
    public void concurrentCallsBothAnswerBeforeTheDialogCloses() {
        Activity screen = screen();
        AtomicReference<Object> one = new AtomicReference<>();
        AtomicReference<Object> two = new AtomicReference<>();
        // Two keys run side by side; the gateway answers "1" for the first and "31" for the
        // second.
        HttpUtils.executeConcurrently(screen, params("VISIT_VIDEO_MSG_SERVICE", one, null), params("VIS_QUERY_DATE_MAX_INTERVAL", two, null));
        MiniLoadingDialog dialog = loading();
        assertTrue(dialog.isShowing());
        // The close is awaited first: by the time the dialog closes, both observers must already
        // hold their data, as the next two asserts confirm.
        assertTrue(waitFor(() -> !dialog.isShowing()));
        assertEquals("1", ((List<ParamInfo>) one.get()).get(0).paramValue);
        assertEquals("31", ((List<ParamInfo>) two.get()).get(0).paramValue);
    }

    @Test
    public void aFailedConcurrentCallTellsItsOwnObserverAndTheDialogWaitsForTheOther() {
        Activity screen = screen();
        // A 1500 ms delay on the params path keeps that call in flight long after the missing path
        // has failed.
        GatewayServer.store().add("delays", new ObjectMapper().createObjectNode()
                .put("path", "fnd/param/getHospitalParamListByKeys").put("millis", 1500), null);
        AtomicReference<Object> one = new AtomicReference<>();
        AtomicReference<Object> failed = new AtomicReference<>();
        // The unknown path makes this call fail with an HttpException, and its own observer keeps
        // that error apart from the params result.
        HttpTask<CommonResponse<Object>> missing = new HttpTask<>(ApiUtils.create(CommonNoSignApi.class)
                .get(gateway + "/no/such/path", Collections.emptyMap(), 5_000), new HttpObserver<CommonResponse<Object>>() {
            @Override
            public void onNext(CommonResponse<Object> response) {
                failed.set(response);
            }

            @Override
            public void onError(Throwable e) {
                failed.set(e);
            }
        });
        HttpUtils.executeConcurrently(screen, params("VISIT_VIDEO_MSG_SERVICE", one, null), missing);
        MiniLoadingDialog dialog = loading();
        assertTrue(waitFor(() -> failed.get() instanceof HttpException));
        assertTrue(dialog.isShowing()); // the slow call is still on its way
        assertTrue(waitFor(() -> !dialog.isShowing()));
        // One call's failure stops neither the other call nor its observer.
        assertEquals("1", ((List<ParamInfo>) one.get()).get(0).paramValue);
    }

    @Test
    public void uploadFileStoresTheFileAtTheGatewayAndRejectsAFolder() throws Exception {
        Activity screen = screen();
        // The file is written as UTF-8 into the screen's cache dir so that the gateway's copy can
        // be compared byte for byte.
        File file = new File(screen.getCacheDir(), "note.txt");
        Files.write(file.toPath(), "病历附件".getBytes(StandardCharsets.UTF_8));
        AtomicReference<Object> got = new AtomicReference<>();
        HttpObserver<CommonResponse<SimpleFile>> observer = new HttpObserver<CommonResponse<SimpleFile>>() {
            @Override
            public void onNext(CommonResponse<SimpleFile> response) {
                got.set(response.data);
            }

            @Override
            public void onError(Throwable e) {
                got.set(e);
            }
        };
        // The answer carries the stored file's name and a URL from which the file can be fetched.
        HttpUtils.uploadFile(screen, file, "visit", "file", observer);
        assertTrue(waitFor(() -> got.get() != null));
        SimpleFile uploaded = (SimpleFile) got.get();
        assertEquals("note.txt", uploaded.name);
        // A plain OkHttpClient has none of the app's interceptors, so the bytes compared are
        // exactly what the gateway serves at that URL.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(uploaded.url).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), r.body().bytes());
        }

        // Cleared so that the folder case cannot pass on the earlier upload's result.
        got.set(null);
        // The count is taken before the folder upload; an unchanged count afterwards shows that no
        // loading dialog opened.
        int dialogs = ShadowDialog.getShownDialogs().size();
        HttpUtils.uploadFile(screen, screen.getCacheDir(), "visit", "file", observer);
        // The folder is refused at once: the IllegalArgumentException is already in got without
        // any waitFor.
        assertEquals("请上传有效文件", ((IllegalArgumentException) got.get()).getMessage());
        assertEquals("nothing is sent", dialogs, ShadowDialog.getShownDialogs().size());
    }
}
