/*
 * Checks an upgrade service for a newer app build, shows an upgrade dialog, downloads the APK and
 * hands it to the installer. start builds a short-timeout Retrofit client, and on a successful
 * response with a higher version index it calls showDialog. The button codes that
 * UpgradeDialogHandler delivers choose between dismissing, retrying and starting
 * downloadUpdateApk. Downloads land in a fixed folder under getDownLoadDir and report progress to
 * notification id 3, and also to the dialog for required upgrades. A finished download, or a
 * complete file already on disk, is installed through AppInstaller.
 */
package com.th.supcom.hlwyy.lib.upgrade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;

import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;
import com.th.supcom.hlwyy.lib.upgrade.download.DownloadCallback;
import com.th.supcom.hlwyy.lib.upgrade.download.DownloadDispatcher;
import com.th.supcom.hlwyy.lib.upgrade.download.UniUpgradeDownloader;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.security.CipherUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class AppUpgradeHelper {

    // 日志Tag
    private static final String TAG = "AppUpgrade";
    // 下载根目录
    private static final String APK_DIR = "supcom" + File.separator + "apk";


    /**
     * 启动版本更新检查
     *
     * @param activity       Activity
     * @param upgradeUrl     检查地址
     * @param uniAppId       统一升级平台应用ID
     */
    public static void start(final Activity activity, String upgradeUrl, String uniAppId) {

        // Read and connect timeouts of 3 seconds each keep a slow upgrade server from holding the
        // check open for long.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(3, TimeUnit.SECONDS);
        //设置连接超时时间
        builder.connectTimeout(3, TimeUnit.SECONDS);
        builder.addInterceptor(LoggingInterceptor.get());

        // The slash is appended because Retrofit requires a base URL to end with one; the same
        // upgradeUrl is also passed to checkVersion as the request target.
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(upgradeUrl + "/")//设置网络请求BaseUrl
                .addConverterFactory(JacksonConverterFactory.create())
                .client(builder.build())
                .build();

        Map<String, Object> map = new HashMap<>();
        map.put("appId", uniAppId);

        Call<CommonResponse<AppVersionInfo>> call = retrofit
                .create(UpgradeStub.class)
                .checkVersion(upgradeUrl, map);

        // No owner is passed as the first argument. onNext acts only when the response reports
        // success and carries data, and does nothing otherwise.
        HttpUtils.executeAsync(null, new HttpTask<>(call, new HttpObserver<CommonResponse<AppVersionInfo>>() {
            @Override
            public void onNext(CommonResponse<AppVersionInfo> response) {
                if (response.isSuccess() && response.data != null) {
                    try {
                        Logger.dTag(TAG, "当前版本序号为：" + AppUtils.getAppVersionCode() + ", 最新版本序号为：" + response.data.getVersionIndex());
                        // For example, with installed version code 12, a remote index of 12 means
                        // no dialog, while a remote index of 13 shows it.
                        if (response.data.getVersionIndex() <= AppUtils.getAppVersionCode()) {
                            Logger.dTag(TAG, "无需升级");
                            return;
                        }
                        // 展示升级提示对话框
                        showDialog(activity, response.data);
                    } catch (Exception e) {
                        Logger.eTag(TAG, "升级信息处理失败");
                        // Routes failures from comparing or showing the version to this observer's
                        // own onError, which only logs.
                        onError(e);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Logger.eTag(TAG, "检查更新失败，请检查统一升级服务");
            }
        }));
    }


    public static void showDialog(Activity activity, AppVersionInfo appVersionInfo) {
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_upgrade, null);
        ProgressBar pbProgress = dialogView.findViewById(R.id.pb_progress);
        TextView tvProgress = dialogView.findViewById(R.id.tv_progress);

        // The dialog is not cancelable, so back presses and taps outside do not close it; it is
        // closed through the handler's callback codes.
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(activity).cancelable(false).customView(dialogView, false);
        MaterialDialog dialog = dialogBuilder.build();

        // 设置弹出框宽高
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8F);
        // The dialog is sized to 80% of the screen width and 60% of its height, so a 1080×1920
        // screen gives 864×1152 pixels.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.6F);

        dialog.getWindow().setLayout(width, height);

        // A required value of 1 makes the update forced: the handler hides cancel, and this dialog
        // stays up to show progress.
        UpgradeDialogHandler handler = new UpgradeDialogHandler(dialogView, appVersionInfo.getRequired() == 1, (code, label, data) -> {
            // Code "1" comes from cancel and "-1" from the retry text; anything else, which is "0"
            // from confirm, starts the download.
            if ("1".equals(code)) {
                dialog.dismiss();
            } else if ("-1".equals(code)) {
                // Retry stops running downloads, empties the APK folder and resets the bar and
                // label to 0% before it starts again from nothing.
                DownloadDispatcher.shutdown();
                String apkDir = getDownLoadDir(XUtil.getContext()) + File.separator + APK_DIR;
                FileUtils.deleteAllInDir(apkDir);
                pbProgress.setProgress(0);
                tvProgress.setText("下载中(0%)");

                try {
                    // 重新下载
                    downloadUpdateApk(appVersionInfo, activity, pbProgress, tvProgress);
                } catch (Exception e) {
                    Logger.eTag(TAG, "升级信息处理失败");
                    RxJavaPlugins.onError(e);
                }

            } else {

                // An optional upgrade closes the dialog and downloads in the background, so only
                // the notification shows progress.
                if (appVersionInfo.getRequired() == 0) {
                    dialog.dismiss();
                    ToastUtils.toast("后台升级中");
                }

                try {
                    // 启动下载
                    downloadUpdateApk(appVersionInfo, activity, pbProgress, tvProgress);
                } catch (Exception e) {
                    Logger.eTag(TAG, "升级信息处理失败");
                    RxJavaPlugins.onError(e);
                }
            }
        });

        // 展示版本信息
        handler.update(appVersionInfo);

        // 显示对话框
        dialog.show();
    }

    /**
     * 下载升级文件
     *
     * @param appVersionInfo
     * @param activity
     */
    private static void downloadUpdateApk(AppVersionInfo appVersionInfo, Activity activity, ProgressBar pbProgress, TextView tvProgress) throws Exception {

        String apkDir = getDownLoadDir(XUtil.getContext()) + File.separator + APK_DIR;

        // The file name is the MD5 of the version string, so each version gets a stable name that
        // this existence check can find again.
        String apkFileName = CipherUtils.md5(appVersionInfo.getVersion()) + ".apk";

        FileUtils.createOrExistsDir(apkDir);

        File file = new File(apkDir + File.separator + apkFileName);

        String filePath = apkDir + File.separator + apkFileName;
        // An existing file is reused only if its size equals the length the server reported; for
        // example, an expected 20971520 bytes against an 18874368-byte file fails the check and
        // starts a fresh download.
        if (file.exists() && file.isFile() && file.length() == appVersionInfo.getLength().longValue()) {
            Logger.dTag(TAG, "升级文件已经存在，无需重新下载");
            AppInstaller.installApp(filePath, AppUtils.getPackageName() + ".fileprovider");
            pbProgress.setProgress(100);
            tvProgress.setText("下载中(100%)");
            return;
        } else {
            // 文件不存在或不完整，清空目录
            FileUtils.deleteAllInDir(apkDir);
        }

        NotificationManager notificationManager = (NotificationManager) XUtil.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = NotificationUtils.getNotificationBuilder(activity, notificationManager,
                appVersionInfo.getVersion());
        // Notification id 3 is reused by every progress update and cancelled on finish or error,
        // so each update replaces the same entry.
        notificationManager.notify(3, builder.build());

        // 开始下载
        DownloadDispatcher.addDownloadTask(new UniUpgradeDownloader(appVersionInfo, apkDir, apkFileName, new DownloadCallback() {
            @Override
            public void inProgress(int taskId, String url, int progress, long contentLength) {
                super.inProgress(taskId, url, progress, contentLength);
                // The dialog's bar and label are updated only for required upgrades, because
                // optional upgrades have already dismissed the dialog.
                CommonUtils.runInUIThread(() -> {
                    builder.setContentText(progress + "%");
                    builder.setProgress(100, progress, false);
                    notificationManager.notify(3, builder.build());
                    if (appVersionInfo.getRequired() == 1) {
                        pbProgress.setProgress(progress);
                        tvProgress.setText("下载中(" + progress + "%)");
                    }
                });
            }

            @Override
            public void onFinished(int taskId, String url, File file) {
                CommonUtils.runInUIThread(() -> {
                    notificationManager.cancel(3);
                    if (appVersionInfo.getRequired() == 1) {
                        pbProgress.setProgress(100);
                        tvProgress.setText("下载中(100%)");
                    }
                    // Installs from the precomputed filePath, using the package name plus
                    // ".fileprovider" as the provider authority, the same as the
                    // already-downloaded branch.
                    AppInstaller.installApp(filePath, AppUtils.getPackageName() + ".fileprovider");
                });
            }

            @Override
            public void onError(int taskId, String url, String errorMsg) {
                super.onError(taskId, url, errorMsg);
                notificationManager.cancel(3);
            }
        }));
    }


    /**
     * 获取下载目录路径
     *
     * @param context
     * @return String
     */
    public static String getDownLoadDir(Context context) {
        File dir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {  // 已挂载
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 应用私有目录: /storage/emulated/0/Android/data/包名/files
                dir = context.getExternalFilesDir(null);
            } else {
                // Android 10以下使用外部存储根目录
                dir = Environment.getExternalStorageDirectory();
            }
        } else {
            // 未挂载外部存储时使用应用内部存储目录
            dir = context.getFilesDir();
        }
        // A null directory yields an empty string, so the APK folder becomes "/supcom/apk" under
        // the filesystem root.
        return dir != null ? dir.getAbsolutePath() : "";
    }
}
