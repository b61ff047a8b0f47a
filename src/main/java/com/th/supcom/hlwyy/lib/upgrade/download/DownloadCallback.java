package com.th.supcom.hlwyy.lib.upgrade.download;

import java.io.File;

/**
 * Download task callbacks; override what is needed.
 */
public class DownloadCallback {

    /**
     * @param progress percent, 0 to 100
     */
    public void inProgress(int taskId, String url, int progress, long contentLength) {
    }

    public void onFinished(int taskId, String url, File file) {
    }

    public void onError(int taskId, String url, String errorMsg) {
    }

    public void onCancel(int taskId, String url) {
    }
}
