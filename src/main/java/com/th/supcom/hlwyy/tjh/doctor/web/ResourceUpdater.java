package com.th.supcom.hlwyy.tjh.doctor.web;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.FileDownloader;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.http.api.UpgradeApi;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.file.FileIOUtils;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.file.ZipUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * web资源文件升级管理器
 **/
public final class ResourceUpdater {

   /**
   * 更新清单文件存的json文件名称
   */
  private static final String MANIFEST_FILE_NAME = "manifest.json";

  /**
   * www文件夹名称
   */
  private static final String RESOURCE_DIR_NAME = "www";

  /**
   * temp文件夹名称
   */
  private static final String TEMP_DIR_NAME = "temp";

  /**
   * 安装包内的Web资源名称
   */
  private static final String ASSET_RESOURCE_NAME = "www.zip";

  /**
   * 应用数据目录，包含www及temp目录
   */
  private File dataDir;

  /**
   * 资源目录
   */
  private File resourceDir;

  /**
   * Scratch folder for the copied asset zip and for downloaded packages; it is emptied before each
   * download.
   */
  private File tempDir;

  private ResourceUpdater() {
    // The parent of the cache directory is the app's private data directory, so www and temp are
    // siblings of cache; both exist once construction finishes.
    dataDir = DoctorApplication.getInstance().getCacheDir().getParentFile();
    resourceDir = new File(dataDir.getAbsolutePath() + File.separator + RESOURCE_DIR_NAME);
    FileUtils.createOrExistsDir(resourceDir);
    tempDir = new File(dataDir.getAbsolutePath() + File.separator + TEMP_DIR_NAME);
    FileUtils.createOrExistsDir(tempDir);
  }

  public static ResourceUpdater getInstance() {
    return instance;
  }

  /**
   * Created eagerly when the class loads, so DoctorApplication.getInstance() must already return
   * the running application by then.
   */
  static public ResourceUpdater instance = new ResourceUpdater();

  /**
   * 检查并执行升级
   *
   * @param activity 从Activity中调用
   */
  public void start(Activity activity, ICallback<String> callback, FileDownloader.DownloadListener listener) {

    // Any exception thrown in this block, such as a failed version query or a failed unzip, ends
    // the stream through onError and reaches callback as code "-1" with the exception message.
    Observable.create(emitter -> {
      /**
       * 清单文件不存在，说明资源文件无法正常加载，则从安装包中安装资源
       */
      WebResourceManifest manifest = readManifest();
      if (manifest == null) {
        releaseResourceFromAsset();
      } else {
        // With a manifest present, the bundled package is unpacked again whenever the stored
        // versionCode is below 10510: 10400 triggers it, while 10510 or higher does not.
        if (Integer.parseInt("10510")
              > manifest.versionCode) {
          releaseResourceFromAsset();
        }
      }

      AppVersionInfo latestResource = getLatestResource();

      WebResourceManifest serverManifest = new WebResourceManifest();
      serverManifest.versionCode = latestResource.getVersionIndex();
      serverManifest.versionName = latestResource.getVersion();
      serverManifest.releaseNote = latestResource.getNote();
      serverManifest.buildTime = latestResource.getCreateTime() + "";
      // The manifest is read again instead of reusing the earlier one, because
      // releaseResourceFromAsset may just have replaced the contents of resourceDir.
      boolean needUpgrade = getUpdateStrategy(readManifest(), serverManifest);
      Log.d("HLWYY-DOCTOR", "升级策略: " + (needUpgrade ? "升级" : "不升级"));
      if (!needUpgrade) {
        emitter.onNext(latestResource.getVersion() + "");
        emitter.onComplete();
      } else {
        unzipResource(downloadWebResource(latestResource, (currentSize, totalSize, progress) -> {
          // 服务器未返回文件大小时，使用版本信息中的资源大小
          if (totalSize < 0) {
            // For example, a reported total of -1 with a release length of 2048 is passed on as
            // 2048; intValue cuts off lengths beyond the int range.
            listener.onProgress(currentSize, latestResource.getLength().intValue(), progress);
          } else {
            listener.onProgress(currentSize, totalSize, progress);
          }
        }));
        // The manifest is replaced only after unzipping succeeded, so a failed download or unzip
        // keeps the old versionCode and the next start tries again.
        FileUtils.delete(resourceDir + File.separator + MANIFEST_FILE_NAME);
        FileIOUtils.writeFileFromString(resourceDir + File.separator + MANIFEST_FILE_NAME, CommonUtils.toJson(serverManifest));
        emitter.onNext(latestResource.getVersion() + "");
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((v) -> {
              callback.callback("0", "ok", (String) v);
            },
            (e) -> {
              Log.e("HLWYY-DOCTOR", "资源文件升级失败");
              callback.callback("-1", ((Throwable) e).getMessage(), null);
            });

  }
  /**
   * 读取本地资源清单文件
   */
  private WebResourceManifest readManifest() {
    if (resourceDir == null) {
      return null;
    }
    // Only a file named exactly manifest.json counts; its JSON is parsed into a
    // WebResourceManifest, and null means nothing usable is installed.
    File[] manifest = resourceDir.listFiles((file, filename) -> MANIFEST_FILE_NAME.equals(filename));
    if (manifest.length != 0) {
      WebResourceManifest webResourceManifest = CommonUtils.fromJson(FileIOUtils.readFile2String(manifest[0]), WebResourceManifest.class);
      Log.d("HLWYY-DOCTOR", "清单文件读取成功:" + webResourceManifest);
      return webResourceManifest;
    } else {
      Log.w("HLWYY-DOCTOR", "清单文件不存在，准备释放安装包内的Web资源...");
    }
    return null;
  }

  private void releaseResourceFromAsset() {
    InputStream open = null;
    try {
      open = DoctorApplication.getInstance().getAssets().open(ASSET_RESOURCE_NAME);
    } catch (Exception e) {
      Log.e("HLWYY-DOCTOR", "安装包内资源文件读取失败");
      e.printStackTrace();
    }
    // The asset is first copied into temp because unzipResource works from a file path.
    String dest = tempDir.getAbsolutePath() + File.separator + ASSET_RESOURCE_NAME;
    boolean writeIs = FileIOUtils.writeFileFromIS(dest, open);
    Log.d("HLWYY-DOCTOR", "将安装包内的资源文件复制到数据中心：" + writeIs);
    // If the copy fails, the method returns without touching resourceDir, so the existing files
    // stay in use.
    if (!writeIs) {
      return;
    }
    try {
      // Unzip errors are caught and dropped here, so start still goes on to the server check when
      // the bundled package could not be unpacked.
      unzipResource(dest);
    } catch (Exception e) {
    }

  }
  /**
   * 获取服务器最新发布web应用资源版本
   *
   * @throws Exception
   */
  private AppVersionInfo getLatestResource() throws Exception {
    // Synchronously queries the latest release for the "TJH_DOCTOR_WEB" topic; a failed response
    // or an empty data body becomes an exception that start reports as a failure.
    CommonResponse<AppVersionInfo> response = HttpUtils.execute(ApiUtils.create(UpgradeApi.class).latestTopic("TJH_DOCTOR_WEB"));
    if (response.isSuccess() && response.data != null) {
      return response.data;
    } else {
      //无效
      throw new Exception("版本信息获取失败");
    }
  }

  /**
   * 获取升级策略，根据清单文件的版本号决定是否升级
   *
   * @param local  本地清单文件
   * @param remote 服务器清单文件
   */
  private boolean getUpdateStrategy(WebResourceManifest local, WebResourceManifest remote) {
    if (remote == null) {
      return false;
    }

    // A missing local manifest always forces a download.
    if (local == null) {
      Log.d("HLWYY-DOCTOR", "本地资源清单为空，必须进行升级");
      return true;
    }

    Log.d("HLWYY-DOCTOR", "本地资源版本为: " + local);
    Log.d("HLWYY-DOCTOR", "最新资源版本为: " + remote);
    // Only a strictly higher remote versionCode upgrades: local 3 against remote 4 returns true,
    // while 4 against 4, or 5 against 4, returns false.
    if (local.versionCode < remote.versionCode) {
      return true;
    }

    return false;
  }

  /**
   * 下载web资源包
   *
   * @return 下载后的文件路径
   */
  private String downloadWebResource(AppVersionInfo appVersionInfo, FileDownloader.DownloadListener downloadListener) throws IOException {

    // Clearing temp first removes earlier downloads and the copied asset zip, so only the new
    // package remains there.
    FileUtils.deleteAllInDir(tempDir);
    String fileName;
    // Without a resource id, the file is named www- followed by the current time in yyyyMMddHHmmss
    // format; otherwise the id itself is the file name.
    if (TextUtils.isEmpty(appVersionInfo.getResId())) {
      fileName = "www-" + DateUtils.date2String(new Date(), DateUtils.yyyyMMddHHmmss.get()) + ".zip";
    } else {
      fileName = appVersionInfo.getResId();
    }
    Logger.dTag("HLWYY-DOCTOR", "开始下载资源文件:" + appVersionInfo.getUrl() + ",文件名为：" + fileName);
    FileDownloader.download(appVersionInfo.getUrl(), tempDir.getAbsolutePath(), fileName, downloadListener);
    Logger.dTag("HLWYY-DOCTOR", "资源文件下载完成:" + tempDir.getAbsolutePath() + File.separator + fileName);
    // The returned path goes straight to unzipResource, which relies on download having written
    // the whole file when it returns.
    return tempDir.getAbsolutePath() + File.separator + fileName;
  }

  /**
   * 清除本地web资源文件
   */
  private void clearLocalResource() {
    FileUtils.deleteAllInDir(resourceDir);
  }

  /**
   * 解压web资源文件
   *
   * @throws Exception
   */
  private void unzipResource(String updateFile) throws Exception {
    try {
      // Validation runs before clearLocalResource, so a package with a bad entry is rejected while
      // the current www contents are still intact. Any IOException is rethrown as a plain
      // Exception.
      checkZipEntries(updateFile, resourceDir);
      clearLocalResource();
      ZipUtils.unzipFile(updateFile, resourceDir.getAbsolutePath());
      Log.d("HLWYY-DOCTOR", "解压资源文件成功");
    } catch (IOException e) {
      Log.e("HLWYY-DOCTOR", "解压资源文件失败");
      e.printStackTrace();
      //异常
      throw new Exception("解压资源文件失败");
    }
  }

  /**
   * 校验压缩包内所有条目均位于目标目录之内
   */
  private void checkZipEntries(String zipFile, File destDir) throws IOException {
    // Canonical paths resolve ".." and symbolic links: an entry like "../x" maps outside destPath
    // and is rejected, while "js/app.js" maps to destPath/js/app.js and passes.
    String destPath = destDir.getCanonicalPath();
    String destPrefix = destPath + File.separator;
    try (ZipFile zip = new ZipFile(zipFile)) {
      Enumeration<? extends ZipEntry> entries = zip.entries();
      while (entries.hasMoreElements()) {
        String name = entries.nextElement().getName();
        String path = new File(destDir, name).getCanonicalPath();
        if (!path.equals(destPath) && !path.startsWith(destPrefix)) {
          throw new IOException("压缩包条目路径无效: " + name);
        }
      }
    }
  }

  /**
   * 删除web资源文件
   */
  private void deleteUpdateFile(String updateFile) {
    FileUtils.deleteFile(updateFile);
  }

  private void restart() {
  }
}
