/*
 * Runs one download of a version's file on its own thread and passes the outcome to each
 * registered callback. The id comes from DownloadDispatcher when the object is built and also
 * names the thread. Progress is worked out from the byte counts FileDownloader reports and is
 * passed on only when the whole percentage changes. On success each callback gets the file
 * dir/fileName, and an IOException reaches each callback's onError with its message.
 */
package com.th.supcom.hlwyy.lib.upgrade.download;

import com.th.supcom.hlwyy.lib.http.FileDownloader;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Downloads the file of an upgrade-service version.
 */
public class UniUpgradeDownloader implements IDownloader {

    private final int id = DownloadDispatcher.genDownloadId();
    private final AppVersionInfo versionInfo;
    private final String dir;
    private final String fileName;
    /**
     * A copy-on-write list lets callbacks be added from another thread while the worker thread
     * iterates it.
     */
    private final List<DownloadCallback> callbacks = new CopyOnWriteArrayList<>();

    public UniUpgradeDownloader(AppVersionInfo versionInfo, String dir, String fileName, DownloadCallback callback) {
        this.versionInfo = versionInfo;
        this.dir = dir;
        this.fileName = fileName;
        // addDownloadCallback skips null, so a null callback may be passed here.
        addDownloadCallback(callback);
    }

    @Override
    public String getDownloadUrl() {
        return versionInfo.getUrl();
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void addDownloadCallback(DownloadCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    @Override
    public void download() {
        // The URL is read once, and the same value goes to every callback.
        String url = getDownloadUrl();
        new Thread(() -> {
            // A one-element array is used because the lambda can only capture effectively final
            // locals; -1 makes the first report, even 0%, pass the change check.
            int[] lastProgress = {-1};
            try {
                FileDownloader.download(url, dir, fileName, (state, total, current) -> {
                    // The length in the version info is used when the response gives none.
                    long length = total > 0 ? total : versionInfo.getLength() == null ? 0 : versionInfo.getLength();
                    // Example: with total 0, a stored length of 2000 and current 500, progress is
                    // 500*100/2000 = 25; min caps it at 100, and a length of 0 gives 0.
                    int progress = length > 0 ? (int) Math.min(100, current * 100 / length) : 0;
                    // Reports in any other state are dropped, as are repeats of the last
                    // percentage.
                    if (state == FileDownloader.STATE_DOWNLOADING && progress != lastProgress[0]) {
                        lastProgress[0] = progress;
                        for (DownloadCallback callback : callbacks) {
                            callback.inProgress(id, url, progress, length);
                        }
                    }
                });
                // Reached only when FileDownloader.download returns without throwing.
                for (DownloadCallback callback : callbacks) {
                    callback.onFinished(id, url, new File(dir, fileName));
                }
            } catch (IOException e) {
                // Only IOException is turned into onError here.
                for (DownloadCallback callback : callbacks) {
                    callback.onError(id, url, e.getMessage());
                }
            }
        }, "UniUpgradeDownloader-" + id).start();
    }
}
