/*
 * Streams an HTTP response body into a file through one shared OkHttpClient. It calls the listener
 * after every chunk it writes and once more when it finishes. The state constants are the values
 * passed as the listener's state argument. On failure the listener gets the counts reached so far,
 * and the IOException is rethrown.
 */
package com.th.supcom.hlwyy.lib.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Blocking file download; call it off the main thread.
 */
public class FileDownloader {

    public static final int STATE_FAILED = -1;
    public static final int STATE_DOWNLOADING = 0;
    public static final int STATE_FINISHED = 1;

    /**
     * One client is shared by all downloads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Download progress listener.
     */
    public interface DownloadListener {
        /**
         * @param state   -1 failed, 0 downloading, 1 finished
         * @param total   file length, -1 when unknown
         * @param current bytes downloaded so far
         */
        void onProgress(int state, long total, long current);
    }

    /**
     * Downloads url to dir/fileName. On failure the listener gets -1 and an IOException is thrown.
     */
    public static void download(String url, String dir, String fileName, DownloadListener listener) throws IOException {
        // Declared outside the try so the failure callback can report progress; total stays -1 if
        // the call fails before the headers arrive.
        long total = -1, current = 0;
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("下载失败，HTTP " + response.code() + "：" + url);
            }
            // contentLength returns -1 when the server gives no length, and that -1 is passed to
            // the listener unchanged.
            total = body.contentLength();
            File file = new File(dir, fileName);
            File parent = file.getParentFile();
            // Missing parent directories are created; if mkdirs fails and the directory still does
            // not exist, the download stops with an IOException.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("无法创建目录：" + parent);
            }
            // FileOutputStream overwrites any existing file with the same name.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    // Each read returns at most 8192 bytes, so a 20000-byte body gives at least
                    // three callbacks, for example at 8192, 16384 and 20000.
                    listener.onProgress(STATE_DOWNLOADING, total, current);
                }
            }
            // Runs only after both streams have closed without error.
            listener.onProgress(STATE_FINISHED, total, current);
        } catch (IOException e) {
            listener.onProgress(STATE_FAILED, total, current);
            throw e;
        }
    }
}
