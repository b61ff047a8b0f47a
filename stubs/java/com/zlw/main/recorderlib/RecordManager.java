// Stand-in for the RecorderLib's RecordManager (com.zlw.main.recorderlib), written from this project's calls; not the maker's code.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.MediaRecorder;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordResultListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records the microphone with android.media.MediaRecorder into a new file of the record folder;
 * stop() ends the recording and hands the file to the result listener.
 */
public class RecordManager {

    private static final String TAG = "RecordManager";
    private static final RecordManager INSTANCE = new RecordManager();

    private final RecordConfig config = new RecordConfig();
    private Application application;
    private boolean showLog;
    private RecordResultListener resultListener;
    private MediaRecorder recorder;
    private File recordingFile;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param showLog whether to log each start and stop
     */
    public void init(Application application, boolean showLog) {
        this.application = application;
        this.showLog = showLog;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public RecordConfig getRecordConfig() {
        return config;
    }

    public void changeRecordDir(String recordDir) {
        config.setRecordDir(recordDir);
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Starts a recording unless one is running. Without a record folder set, the app's cache
     * folder is used.
     */
    public void start() {
        if (recorder != null) {
            return;
        }
        File dir = config.getRecordDir() != null ? new File(config.getRecordDir()) : application.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "Cannot create the record folder " + dir);
            return;
        }
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(new Date());
        recordingFile = new File(dir, name + config.getFormat().getExtension());
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(config.getSampleRate());
            recorder.setAudioChannels(1);
            recorder.setOutputFile(recordingFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            if (showLog) {
                Log.d(TAG, "Recording to " + recordingFile);
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot start recording", e);
            release();
            recordingFile.delete();
        }
    }

    /**
     * Ends the recording and reports its file. A recording too short to hold any audio is
     * dropped without a report.
     */
    public void stop() {
        if (recorder == null) {
            return;
        }
        File file = recordingFile;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "Recording failed", e);
            release();
            file.delete();
            return;
        }
        release();
        if (showLog) {
            Log.d(TAG, "Recorded " + file);
        }
        if (resultListener != null) {
            resultListener.onResult(file);
        }
    }

    private void release() {
        recorder.release();
        recorder = null;
    }
}
