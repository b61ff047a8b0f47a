/*
 * Uploads a local file to a resource service, using one multipart request for files under 5 MiB
 * and a chunk loop for larger ones. uploadRes checks the network and the file, adds a "biz/"
 * prefix to the folder unless it already starts with "biz", and hashes that folder with MD5. Both
 * upload paths receive the hash as their folder argument. The single-request path turns the
 * server's list reply into one NewResInfo for the caller's observer. The chunk path runs on an IO
 * thread, asks syncChunk where to resume, and posts chunks until the server-reported position
 * equals the file length, showing percentage progress in a loading dialog on the main thread.
 */
package com.th.supcom.hlwyy.tjh.doctor.upload;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.http.callback.ResponseConvertObserver;
import com.th.supcom.hlwyy.lib.http.netstatus.NetConnectStatusManager;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.security.CipherUtils;
import com.xuexiang.xutil.security.EncodeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.exception.ExceptionUtils;

import retrofit2.Call;

/**
 * 资源上传
 */
public class NewResUploader {

    /**
     * 文件大小达到该值后分片上传
     */
    static final long MAX_LENGTH = 5 * 1024 * 1024;

    /**
     * 上传资源
     * @param activity        上下文
     * @param file            待上传的资源File
     * @param folder          资源所属 folder
     * @param resourceName    待上传文件名, 可以为空，为空将自动填充
     * @param resourceAlias   文件别名
     * @param tag             业务 tag
     * @param module          所属模块
     * @param observer        上传结果回调
     */
    public static <T extends CommonResponse<NewResInfo>> void uploadRes(Activity activity, File file, String folder, String resourceName, String resourceAlias, String tag, int module, HttpObserver<CommonResponse<NewResInfo>> observer) {
        // With no network only a toast is shown, and the observer gets no callback at all.
        if (!NetConnectStatusManager.getInstance().isNetworkConnected()) {
            ToastUtils.info("手机网络不可用，请连接网络");
            return;
        }
        // A null or directory file is reported through observer.onError; folder must be non-null,
        // since startsWith is called on it next.
        if(file == null || file.isDirectory()){
            observer.onError(new IllegalArgumentException("请上传有效文件"));
            return;
        }

        // For example, "report" becomes "biz/report" before hashing, while "bizdata" is kept as is
        // because only the "biz" prefix is tested, not "biz/".
        if(!folder.startsWith("biz")){
            folder = "biz/" + folder;
        }
        // The MD5 of the prefixed folder, not the folder text, is what both upload paths send as
        // their folder parameter.
        String md5Key = CipherUtils.md5(folder);



        // A null or empty name falls back to the file's own name.
        if(TextUtils.isEmpty(resourceName)){
            resourceName = file.getName();
        }
        // A name with no dot gets the extension from CommonUtils.getFileExtension appended. A
        // name that already has any dot is left untouched.
        if(resourceName.indexOf(".")<0){
            resourceName += CommonUtils.getFileExtension(file, true);
        }

        // Example: a 4 MiB file (4,194,304 bytes) is below MAX_LENGTH (5,242,880) and goes in one
        // request, while a file of exactly 5,242,880 bytes takes the chunk path; tag is passed on
        // only in the single-request path.
        if(file.length() < MAX_LENGTH){
            doUploadRes(activity, file, md5Key, resourceName, resourceAlias, tag, module, observer);
        }else{
            startUploadChunk(activity, file, md5Key, resourceName, resourceAlias, module, observer);
        }
    }

    /**
     * 常规上传
     */
    private static <T extends CommonResponse<NewResInfo>> void doUploadRes(Activity activity, File file, String folder, String resourceName, String resourceAlias, String tag, int module, HttpObserver<CommonResponse<NewResInfo>> observer) {

        // The whole file goes under "file", with its real name URL-encoded as the part filename,
        // while resourceName and alias travel only inside the URL-encoded JSON "extra-payload"
        // {"file": NewResInfo}.
        MultipartBody.Builder params = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The content type comes from the file's actual extension, not from resourceName.
        RequestBody requestBody = RequestBody.create(file,  MediaType.parse(NewContentTypeUtils.getContentTypeBySuffix(FileUtils.getFileExtension(file))));
        params.addFormDataPart("file", EncodeUtils.urlEncode(file.getName()), requestBody);
        params.addFormDataPart("extra-payload", EncodeUtils.urlEncode( CommonUtils.toJson(CommonUtils.generateMapQuickly("file", new NewResInfo(resourceName, resourceAlias)))));

        Call call = ApiUtils.create(NewCommonResApi.class).uploadRes(params.build().parts(), folder, module);

        // The server answers with a list, and convert keeps only its first element; a failed or
        // empty reply becomes CommonResponse.of(null) instead of an exception, so the caller
        // receives it like any other result.
        ResponseConvertObserver<CommonResponse<List<NewResInfo>>, CommonResponse<NewResInfo>> httpObserver = new ResponseConvertObserver<CommonResponse<List<NewResInfo>>, CommonResponse<NewResInfo>>(observer) {

            @Override
            protected CommonResponse<NewResInfo> convert(CommonResponse<List<NewResInfo>> listCommonResponse) throws Exception {
                CommonResponse<NewResInfo> response = null;
                if(listCommonResponse.isSuccess() && !CollectionUtils.isEmpty(listCommonResponse.data)){
                    response = CommonResponse.of(listCommonResponse.data.get(0));
                }else {
                    response = CommonResponse.of(null);
                }
                return response;
            }
        };
        // tag is handed to HttpTask here, and the call runs asynchronously bound to activity.
        HttpUtils.executeAsync(activity, new HttpTask(call, httpObserver, tag));
    }

    /**
     * 分片上传
     */
    private static void startUploadChunk(Activity activity, File file, String folder, String resourceName, String resourceAlias, int module, HttpObserver<CommonResponse<NewResInfo>> l) {

        // Each upload gets its own reference, which the dialog helpers share so that the dialog
        // created in onSubscribe is the one later updated and dismissed.
        AtomicReference<MiniLoadingDialog> mMiniLoadingDialogRef = new AtomicReference<>();

        Observable.<CommonResponse<NewResInfo>>create(emitter -> {

            // Runs on the IO thread because of subscribeOn(Schedulers.io()); the lowercase hex MD5
            // of the whole file is sent with name and size so syncChunk can reply with a resume
            // offset.
            String md5 = FileUtils.getFileMD5ToString(file).toLowerCase();
            NewResInfo   info           = new NewResInfo(folder, resourceName, resourceAlias, file.getName(), file.length(), md5);
            // Synchronous call: data.start is the offset to resume from and data.maxLength the
            // chunk size.
            CommonResponse<NewChunkResponse> reponse = HttpUtils.execute(ApiUtils.create(NewCommonResApi.class).syncChunk(info));

                // Chunks are sent when syncChunk fails or its start is below the file length;
                // otherwise the else branch only shows a toast and completes, so the caller's
                // onNext is not called.
                if (!reponse.isSuccess() || reponse.data.start<file.length()) {

                    // Built once and reused as the payload of every chunk.
                    String extra = EncodeUtils.urlEncode(CommonUtils.toJson(CommonUtils.generateMapQuickly("file", info)));
                    long offset = reponse.data.start; //读取文件偏移量
                    long subLength = reponse.data.maxLength; //读取部分长度
                    MediaType type  = MediaType.parse(NewContentTypeUtils.getContentTypeBySuffix(FileUtils.getFileExtension(file)));
                    // Each pass reads up to subLength bytes from offset and sends them as part
                    // "chunk-<offset>". Example: a 12,582,912-byte file with maxLength 5,242,880
                    // posts chunk-0, chunk-5242880 and chunk-10485760, the last one 2,097,152
                    // bytes, if each reply advances position by the bytes sent.
                    while (true) {
                        // Exits when offset is already at or past the end; unlike the break below,
                        // this path emits no onComplete.
                        if (offset >= file.length()) {
                            return;
                        }
                        // A failed local read ends the stream with an error rather than skipping
                        // the chunk.
                        byte[] bytes = CommonUtils.readFileToByteArray(file, offset, subLength);
                        if(bytes == null){
                            emitter.onError(new Exception("文件上传失败:本地文件读取失败"));
                            return;
                        }
                        RequestBody body = RequestBody.create(bytes,  type);

                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        builder.addFormDataPart("chunk-" + offset, EncodeUtils.urlEncode(file.getName()), body);
                        builder.addFormDataPart("extra-payload", extra);
                        Call<CommonResponse<NewResInfo>> call = ApiUtils.create(NewCommonResApi.class).uploadChunk(builder.build().parts(), folder, offset, module);
                        CommonResponse<NewResInfo> response = HttpUtils.execute(call);

                        // The next read starts at the position the server reports, not at offset
                        // plus the bytes read.
                        offset = response.data.position;

                        // Every chunk reply is emitted so onNext can update the progress.
                        emitter.onNext(response);

                        // Only an exact match with the file length ends the loop through break and
                        // onComplete.
                        if(offset == file.length()){
                            break;
                        }
                    }
                    emitter.onComplete();
                } else if(reponse != null) {
                    ToastUtils.success("文件已上传完成，请不要重复操作");
                    emitter.onComplete();
                }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommonResponse<NewResInfo>>() {
            // Shows the dialog before the upload work starts, then forwards the Disposable to the
            // listener.
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog(mMiniLoadingDialogRef, activity, "正在上传");
                if(l != null) {
                    l.onSubscribe(d);
                }
            }

            @Override
            public void onNext(CommonResponse<NewResInfo> response) {
                // Example: position 6,291,456 of a 12,582,912-byte file gives 50.0, shown as
                // "上传进度:50%"; intValue truncates, so 99.9 shows 99.
                long position = response.data.position;
                BigDecimal progress = new BigDecimal(((float)position / file.length()) * 100f);
                updateDialogMessage(mMiniLoadingDialogRef, "上传进度:"+progress.intValue()+"%");
                // The listener's onNext receives only the final reply, the one whose position
                // equals the file length.
                if (position == file.length()) {
                    if(l != null) {
                        l.onNext(response);
                    }
                }
            }

            // Errors dismiss the dialog and log the stack trace under "HttpLogging"; a toast is
            // shown only when there is no listener.
            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog(mMiniLoadingDialogRef);
                Logger.eTag("HttpLogging", ExceptionUtils.getStackTrace(e));
                if(l != null){
                    l.onError(e);
                }else {
                    showNormalError(e);
                }
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog(mMiniLoadingDialogRef);
                if(l != null) {
                    l.onComplete();
                }
            }
        });
    }

    /**
     * Does nothing for a null activity. On the UI thread the dialog is created on first use and
     * reused after that, and a delayed task dismisses it after 10 seconds whether or not the
     * upload has ended; later progress updates are then skipped because it is no longer showing.
     */
    private static void showLoadingDialog(AtomicReference<MiniLoadingDialog> loadingDialogRef, Activity activity, String message) {
        if(activity == null) {
            return;
        }
        CommonUtils.runInUIThread(() -> {
            if (loadingDialogRef.get() == null) {
                loadingDialogRef.set(WidgetUtils.getMiniLoadingDialog(activity));
                loadingDialogRef.get().setOwnerActivity(activity);
            }
            if (!TextUtils.isEmpty(message)) {
                loadingDialogRef.get().updateMessage(message);
            }
            loadingDialogRef.get().show();
        });

        CommonUtils.runInUIThreadDelayed(() -> {
            dismissLoadingDialog(loadingDialogRef);
        }, 10L, TimeUnit.SECONDS);
    }

    /**
     * dismiss Loading对话框
     */
    private static void dismissLoadingDialog(AtomicReference<MiniLoadingDialog> loadingDialogRef) {
        // The dialog is dismissed only while it is showing and its owner activity exists and is
        // not destroyed, checked on the UI thread.
        if(loadingDialogRef.get() == null) {
            return;
        }
        CommonUtils.runInUIThread(() -> {
            if (loadingDialogRef.get() != null && loadingDialogRef.get().isShowing()) {
                if (loadingDialogRef.get().getOwnerActivity() == null) {
                    return;
                }
                if (loadingDialogRef.get().getOwnerActivity().isDestroyed()) {
                    return;
                }
                loadingDialogRef.get().dismiss();
            }
        });
    }

    /**
     * 更新对话框消息
     */
    private static void updateDialogMessage(AtomicReference<MiniLoadingDialog> loadingDialogRef, String msg) {
        // On the main thread the message is set directly; otherwise an empty Observable observed
        // on the main thread runs the update in doOnComplete there.
        if ((loadingDialogRef == null) || (TextUtils.isEmpty(msg))) {
            return;
        }
        if (loadingDialogRef.get() != null && loadingDialogRef.get().isShowing()) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                loadingDialogRef.get().updateMessage(msg);
            } else {
                Observable.empty()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            loadingDialogRef.get().updateMessage(msg);
                        })
                        .subscribe();
            }
        }
    }

    /**
     * Reached only from onError when no listener was given.
     */
    private final static void showNormalError(Throwable e) {
        ToastUtils.error("数据加载遇到问题，请截图联系管理员(ResUploader)\n定位:" + String.valueOf(e.getClass()) + "\nMessage:" + e.getMessage());
    }
}
