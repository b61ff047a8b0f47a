package com.th.supcom.hlwyy.lib.upgrade.download;

/**
 * A download task run by DownloadDispatcher.
 */
public interface IDownloader {

    String getDownloadUrl();

    int getId();

    void addDownloadCallback(DownloadCallback callback);

    /**
     * Starts the download without blocking the caller.
     */
    void download();
}
