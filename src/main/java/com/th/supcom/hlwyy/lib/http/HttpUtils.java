/*
 * Runs Retrofit calls off the main thread with RxJava and passes their results to caller-supplied
 * observers while a loading dialog is shown. executeAsync, executeSerially and
 * executeConcurrentTask each check connectivity first and stop with an alert when offline.
 * uploadFile builds a multipart request and hands it to executeAsync, with an observer that
 * narrows a list response to its first file. Each call owns an AtomicReference to its dialog.
 * showLoadingDialog fills it on the UI thread, and dismissLoadingDialog, updateDialogMessage and a
 * 10-second timer read it. A static start time links executeAsync to its delayed dismiss.
 */
package com.th.supcom.hlwyy.lib.http;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.http.api.CommonFileUploadApi;
import com.th.supcom.hlwyy.lib.http.beans.SimpleFile;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.http.callback.ResponseConvertObserver;
import com.th.supcom.hlwyy.lib.http.netstatus.NetConnectStatusManager;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.AppModeUtil;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.exception.ExceptionUtils;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 网络访问工具类
 */
public class HttpUtils {

    /**
     * Log tag used by each error logged in this class.
     */
    public static final String TAG = "HttpLogging";

    /**
     * Time in milliseconds at which the latest executeAsync subscription started, which dismiss
     * compares against. It is static, so overlapping executeAsync calls each overwrite the same
     * value.
     */
    private static long startTime;

    /**
     * 异步执行请求
     *
     * @param activity 上下文
     * @param task     网络请求task
     */
    public static <T extends CommonResponse> void executeAsync(Activity activity, HttpTask<T> task) {
        // Defaults to delivering observer callbacks on the main thread.
        executeAsync(activity, task, true);
    }

    /**
     * 异步执行请求
     *
     * @param activity   上下文
     * @param httpTask   网络请求task
     * @param dispatchUI 转发到UI线程
     */
    public static <T extends CommonResponse> void executeAsync(Activity activity, HttpTask<T> httpTask, boolean dispatchUI) {
        // 检测网络连接
        if (!NetConnectStatusManager.getInstance().isNetworkConnected()) {
            // When offline the task's observer gets no callback at all and nothing is subscribed.
            WidgetUtils.showAlertDialog(activity, null, "提示", "无网络，请核实下手机是否已联网", null, null);
            return;
        }

        // These checks run only after the connectivity check passes, so a null task is not
        // reported while offline.
        Objects.requireNonNull(httpTask, "httpTask is null");
        Objects.requireNonNull(httpTask.call, "httpTask.call is null");

        // 进度对话框
        AtomicReference<MiniLoadingDialog> dialogRef = new AtomicReference<>();

        // execute either returns a non-null body or throws. Observable.create turns a thrown
        // exception into onError, so the success path always emits and then completes.
        Observable<T> observable = Observable.create(emitter -> {
            T response = execute(httpTask.call);
            if (response != null) {
                emitter.onNext(response);
                emitter.onComplete();
            }
        });

        // The blocking call runs on an io thread. With dispatchUI false the observer callbacks
        // also stay on io threads, so they must not touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(dispatchUI ? AndroidSchedulers.mainThread() : Schedulers.io())
                .subscribe(new Observer<T>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Recorded before the dialog appears so that dismiss can measure how long
                        // it has been visible.
                        startTime = System.currentTimeMillis();
                        showLoadingDialog(dialogRef, activity, httpTask.loadingMessage);
                        if (httpTask.observer != null) {
                            httpTask.observer.onSubscribe(d);
                        }
                    }

                    @Override
                    public void onNext(@NonNull T t) {
                        if (httpTask.observer != null) {
                            httpTask.observer.onNext(t);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // The dialog closes before the observer runs, on both error and
                        // completion. onNext alone leaves it open.
                        dismiss(dialogRef);
                        Logger.eTag(TAG, ExceptionUtils.getStackTrace(throwable));
                        if (httpTask.observer != null) {
                            httpTask.observer.onError(throwable);
                        } else {
                            // Without an observer, the generic busy toast is the only feedback for
                            // a failure.
                            showNormalError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismiss(dialogRef);
                        if (httpTask.observer != null) {
                            httpTask.observer.onComplete();
                        }
                    }
                });
    }

    /**
     * Keeps the dialog up for about half a second at least. A request finishing 200 ms after
     * subscription closes the dialog 500 ms later, at roughly 700 ms. One finishing after 800 ms
     * closes it at once.
     */
    private static void dismiss(AtomicReference<MiniLoadingDialog> dialogRef) {
        if (System.currentTimeMillis() - startTime < 500) {
            CommonUtils.runInUIThreadDelayed(() -> dismissLoadingDialog(dialogRef), 500L);
        } else {
            dismissLoadingDialog(dialogRef);
        }
    }

    /**
     * 上传文件
     */
    public static <T extends CommonResponse<List<SimpleFile>>> void uploadFile(Activity activity, File file, String bizType, String fileParameter, HttpObserver<CommonResponse<SimpleFile>> callback) {
        // Uses a read timeout of 30_000, passed unchanged to the upload API.
        uploadFile(activity, file, bizType, fileParameter, 30_000, callback);
    }


    /**
     * 上传文件
     */
    public static <T extends CommonResponse<SimpleFile>> void uploadFile(Activity activity, File file, String bizType, String fileParameter, int readTimeout, HttpObserver<CommonResponse<SimpleFile>> callback) {
        // Rejects a null file or a directory. The callback's onError then runs synchronously on
        // the caller's thread, before any connectivity check.
        if (file == null || file.isDirectory()) {
            callback.onError(new IllegalArgumentException("请上传有效文件"));
            return;
        }

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // keyNamePairs maps the form field name to the file name as JSON, which is then
        // URL-encoded. For field avatar and file a b.png, {"avatar":"a b.png"} becomes
        // %7B%22avatar%22%3A%22a+b.png%22%7D.
        String keyNamePairsJson = String.format("{\"%s\":\"%s\"}", fileParameter, file.getName());
        try {
            multipartBuilder.addFormDataPart("keyNamePairs", URLEncoder.encode(keyNamePairsJson, "UTF-8"));
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        // The file part is sent under fileParameter, the same name used as the key in keyNamePairs
        // and as the key entry in paramMap.
        RequestBody fileBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        multipartBuilder.addFormDataPart(fileParameter, file.getName(), fileBody);

        // Only the parts of the built body are kept. They go to the API as a list alongside the
        // bizType and key values in paramMap.
        List<MultipartBody.Part> multipartList = multipartBuilder.build().parts();

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("bizType", bizType);
        paramMap.put("key", fileParameter);

        Call<CommonResponse<List<SimpleFile>>> uploadFileCall = ApiUtils.create(CommonFileUploadApi.class)
                .uploadFile(multipartList, paramMap, readTimeout);
        ResponseConvertObserver<CommonResponse<List<SimpleFile>>, CommonResponse<SimpleFile>> observer = new ResponseConvertObserver<CommonResponse<List<SimpleFile>>, CommonResponse<SimpleFile>>(callback) {
            @Override
            protected CommonResponse<SimpleFile> convert(CommonResponse<List<SimpleFile>> response) throws Exception {
                // The server answers with a list and only its first file is kept. A failed
                // response or an empty list yields a response wrapping null data rather than an
                // error, so callers must check data.
                if (response.isSuccess() && !CollectionUtils.isEmpty(response.data)) {
                    return CommonResponse.of(response.data.get(0));
                } else {
                    return CommonResponse.of(null);
                }
            }
        };
        // The call's list response type matches the observer's input type, and
        // ResponseConvertObserver hands the converted single-file response on to callback.
        executeAsync(activity, new HttpTask(uploadFileCall, observer));
    }


    /**
     * 执行请求
     *
     * @param activity 上下文
     * @param consumer 消息发射器
     */
    public static void executeSerially(Activity activity, Consumer<ObservableEmitter<String>> consumer) {
        // 检测网络连接
        if (!NetConnectStatusManager.getInstance().isNetworkConnected()) {
            // When offline the consumer is never run.
            WidgetUtils.showAlertDialog(activity, null, "提示", "无网络，请核实下手机是否已联网", null, null);
            return;
        }
        // 进度对话框
        AtomicReference<MiniLoadingDialog> dialogRef = new AtomicReference<>();
        // The consumer runs on an io thread and reports progress by emitting strings. It must call
        // onComplete or onError itself, or else the dialog stays up until the 10-second
        // auto-close. Exceptions it throws are turned into onError.
        Observable<String> observable = Observable.create(emitter -> {
            try {
                consumer.accept(emitter);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // No start time is recorded here, so this dialog closes as soon as the
                        // work ends, with no minimum display time.
                        showLoadingDialog(dialogRef, activity, null);
                    }

                    @Override
                    public void onNext(@NonNull String message) {
                        // Messages are observed on io, so updateDialogMessage takes its posting
                        // branch to reach the main thread.
                        updateDialogMessage(dialogRef, message);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        Logger.eTag(TAG, "网络请求失败:" + throwable.getMessage());
                        showNormalError();
                        dismissLoadingDialog(dialogRef);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog(dialogRef);
                    }
                });
    }

    /**
     * 同步执行请求
     */
    public static <T extends CommonResponse> T execute(Call<T> call) throws IOException {
        // Blocks the calling thread. executeAsync and executeConcurrentTask call it only inside
        // observables subscribed on io.
        Response<T> response = call.execute();
        // Only a 2xx status with a non-null body counts as success. A 404, or a 200 with no body,
        // throws an HttpException that carries the response.
        if (response.isSuccessful() && response.body() != null) {
            return response.body();
        } else {
            if (response != null) {
                Logger.eTag(TAG, response.toString());
                throw new HttpException(response);
            }
            throw new IOException("网络请求失败, Response为 Null");
        }
    }

    /**
     * 执行并行异步任务(两个并行执行)
     *
     * @param activity 上下文
     * @param task1    异步任务1
     * @param task2    异步任务2
     */
    public static <T1, T2> void executeConcurrently(Activity activity, HttpTask<? extends T1> task1, HttpTask<? extends T2> task2) {
        // Null tasks fail here, before the connectivity check inside executeConcurrentTask.
        Objects.requireNonNull(task1, "task1 is null");
        Objects.requireNonNull(task2, "task2 is null");
        executeConcurrentTask(activity, task1, task2);
    }

    /**
     * 执行并行异步任务(三个并行执行)
     *
     * @param activity 上下文
     * @param task1    异步任务1
     * @param task2    异步任务2
     * @param task3    异步任务3
     */
    public static <T1, T2, T3> void executeConcurrently(Activity activity, HttpTask<? extends T1> task1, HttpTask<? extends T2> task2, HttpTask<? extends T3> task3) {
        Objects.requireNonNull(task1, "task1 is null");
        Objects.requireNonNull(task2, "task2 is null");
        Objects.requireNonNull(task3, "task3 is null");
        executeConcurrentTask(activity, task1, task2, task3);
    }

    /**
     * 执行并行异步任务(多个并行执行,全部完成后在主线程中更新UI)
     *
     * @param activity 上下文
     */
    public static <T> void executeConcurrentTask(Activity activity, HttpTask<? extends T>... httpTasks) {
        // 检测网络连接
        if (!NetConnectStatusManager.getInstance().isNetworkConnected()) {
            WidgetUtils.showAlertDialog(activity, null, "提示", "无网络，请核实下手机是否已联网", null, null);
            return;
        }

        // 进度对话框
        AtomicReference<MiniLoadingDialog> dialogRef = new AtomicReference<>();
        AtomicInteger counter = new AtomicInteger();
        // 显示进度条
        showLoadingDialog(dialogRef, activity, null);
        // Every task gets its own observable on an io thread, so tasks run in parallel and finish
        // in any order. All of them share one dialog and one counter.
        for (HttpTask httpTask : httpTasks) {
            Observable observable = Observable.create(emitter -> {
                CommonResponse response = execute(httpTask.call);
                if (response != null) {
                    // This onNext runs on the io thread, not the main thread; onError and
                    // onComplete follow on the main thread. Each task's observer must be non-null,
                    // because there is no null check.
                    httpTask.observer.onNext(response);
                }
                // Reached only when execute did not throw, so each task ends downstream with
                // either one onComplete or one onError.
                emitter.onComplete();
            });
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Void>() {

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull Void unusedVoid) {
                        }

                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            // Each failing task shows its own toast, so two failures show it
                            // twice.
                            showNormalError();
                            httpTask.observer.onError(throwable);
                            // A failing task counts as done too, so the shared dialog stays up
                            // while the other tasks keep running.
                            if (counter.incrementAndGet() >= httpTasks.length) {
                                dismissLoadingDialog(dialogRef);
                            }
                        }

                        @Override
                        public void onComplete() {
                            httpTask.observer.onComplete();
                            int count = counter.incrementAndGet();
                            // The dialog closes once every task has completed or failed. With zero
                            // tasks nothing subscribes, so only the 10-second auto-close hides it.
                            if (count >= httpTasks.length) {
                                dismissLoadingDialog(dialogRef);
                            }
                        }
                    });
        }

    }

    /**
     * 隐藏进度对话框
     *
     * @param dialogRef 对话框内存引用
     */
    private static void dismissLoadingDialog(AtomicReference<MiniLoadingDialog> dialogRef) {
        // If the UI-thread post in showLoadingDialog has not yet set the reference, this returns
        // early, and the dialog, once created, then depends on the 10-second auto-close.
        if (dialogRef.get() == null) {
            return;
        }
        CommonUtils.runInUIThread(() -> {
            if (dialogRef.get() != null && dialogRef.get().isShowing()) {
                // A dialog whose owner activity is missing or destroyed is left alone and not
                // dismissed.
                if ((dialogRef.get().getOwnerActivity() != null) && (!dialogRef.get().getOwnerActivity().isDestroyed())) {
                    dialogRef.get().dismiss();
                }
            }
        });
    }

    /**
     * 显示进度对话
     *
     * @param dialogRef 对话框内存引用
     * @param activity  上下文
     */
    private static void showLoadingDialog(AtomicReference<MiniLoadingDialog> dialogRef, Activity activity, String loadingMessage) {
        // With no activity, neither a dialog nor the auto-close timer is set up, and later dismiss
        // calls find an empty reference.
        if (activity == null) {
            return;
        }
        CommonUtils.runInUIThread(() -> {
                    // The dialog is created once per reference. Later calls with the same
                    // reference reuse it and show it again.
                    if (dialogRef.get() == null) {
                        MiniLoadingDialog dialog = com.xuexiang.xui.utils.WidgetUtils.getMiniLoadingDialog(activity);
                        // Simple mode enlarges the tip text to 20sp.
                        if (AppModeUtil.isSimpleMode()) {
                            TextView tv = dialog.findViewById(com.th.supcom.hlwyy.lib.R.id.tv_tip_message);
                            if (tv != null) {
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                            }
                        }
                        dialogRef.set(dialog);
                        dialogRef.get().setOwnerActivity(activity);
                    }

                    // An empty message keeps whatever text the dialog already shows.
                    if (!TextUtils.isEmpty(loadingMessage)) {
                        dialogRef.get().updateMessage(loadingMessage);
                    }
                    dialogRef.get().show();
                }
        );
        // 10秒后自动关闭进度对话框
        CommonUtils.runInUIThreadDelayed(() -> dismissLoadingDialog(dialogRef), 10, TimeUnit.SECONDS);
    }

    /**
     * 更新进度对话框消息
     *
     * @param dialogRef 对话框内存引用
     * @param message   消息
     */
    private static void updateDialogMessage(AtomicReference<MiniLoadingDialog> dialogRef, String message) {
        // Messages that arrive before the dialog is created or after it closes are dropped.
        if (dialogRef == null || TextUtils.isEmpty(message)) {
            return;
        }
        if ((dialogRef.get() == null) || (!dialogRef.get().isShowing())) {
            return;
        }
        // On the main thread the message is set directly. Otherwise an empty Observable observed
        // on the main thread runs the update in its completion callback, reading the reference
        // again at that time.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            dialogRef.get().updateMessage(message);
        } else {
            Observable.empty().
                    observeOn(AndroidSchedulers.mainThread()).
                    doOnComplete(() -> dialogRef.get().updateMessage(message)).
                    subscribe();
        }
    }

    private static final void showNormalError() {
        // Generic busy message used for the failures reported by this class.
        ToastUtils.error("服务器忙，请稍后再试");
    }

}
