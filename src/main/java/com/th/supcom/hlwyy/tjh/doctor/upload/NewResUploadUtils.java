/*
 * Uploads a voice recording through NewResUploader into the "biz/vis-voice" group and names it
 * with the current timestamp. A wrapping observer filters the server response before the caller's
 * observer sees it. Failures are shown to the user as toasts.
 */
package com.th.supcom.hlwyy.tjh.doctor.upload;

import android.app.Activity;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.data.DateUtils;

import java.io.File;
import java.text.SimpleDateFormat;

public class NewResUploadUtils {

    public static void uploadVoiceFile(File file, Activity activity, HttpObserver<CommonResponse<NewResInfo>> httpObserver) {
        // The name is the time in "yyyyMMddHHmmss" form, which is 14 digits at one-second
        // resolution, so two uploads in the same second get the same name.
        String initFileName = DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss"));
        // The numeric argument 1000 * 30 is 30000. A progress text is shown while the upload runs.
        NewResUploader.uploadRes(activity, file, "biz/vis-voice", initFileName, null, "文件上传中...", 1000 * 30, new
                HttpObserver<CommonResponse<NewResInfo>>() {
                    @Override
                    public void onNext(CommonResponse<NewResInfo> commonResponse) {
                        // The caller's onNext gets only code "0" responses with non-null data. A
                        // success with null data goes to the caller's onError.
                        if (TextUtils.equals(commonResponse.code, "0")) {
                            if (commonResponse.data != null) {
                                httpObserver.onNext(commonResponse);
                            } else {
                                httpObserver.onError(new IllegalStateException("empty upload response"));
                            }
                        } else {
                            // A non-"0" code only shows the server's desc as a toast. The caller's
                            // observer receives neither onNext nor onError, so callers must not
                            // wait on it to finish.
                            ToastUtils.error(commonResponse.desc);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors show a toast and are passed to the caller's onError.
                        super.onError(throwable);
                        // The toast follows the base class's own error handling.
                        ToastUtils.error("语音文件上传异常");
                        httpObserver.onError(throwable);
                    }
                });
    }
}
