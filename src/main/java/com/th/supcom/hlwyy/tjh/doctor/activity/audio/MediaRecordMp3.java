/*
 * Implements the recording strategy with the recorder library's RecordManager, set up for MP3 at
 * 44100 Hz from 16-bit PCM into the cache record folder. It plays files or urls with an
 * asynchronously prepared MediaPlayer. The recorder reports each finished file through its result
 * callback, which stores the path for playLocalFile and passes it to the listener. Stopping
 * playback releases the player, so the next play builds a new one.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.audio;

import android.media.AudioFormat;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;

import java.io.IOException;

public class MediaRecordMp3 implements MediaRecordStrategy {

    private static final String TAG = "MediaRecordMp3";

    private boolean isPlaying;

    /**
     * Set only by the record result callback and null until the first recording finishes, so
     * playLocalFile shows a toast before then.
     */
    private String localFilePath;

    private MediaPlayer mPlayer;
    private RecordManager recordManager;

    private AudioStateListener audioStateListener;

    /**
     * Prunes the record folder before the recorder is pointed at it.
     */
    public MediaRecordMp3(){
        MediaUtils.clearAudioCache();
        createMediaRecorder();
    }

    private void createMediaRecorder(){
        // 创建录音对象
        recordManager = RecordManager.getInstance();
        recordManager.init(DoctorApplication.getInstance(), false);

        // 设置录音文件的格式
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3);

        // 设置音频的音质
        recordManager.getRecordConfig()
                .setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT);

        // 设置录音文件输出的采样率
        recordManager.getRecordConfig().setSampleRate(44100);

        // 设置录音文件输出的目录
        recordManager.changeRecordDir(MediaUtils.getAudioFilePath(DoctorApplication.getInstance()));

        // 设置录音监听回调
        recordManager.setRecordResultListener(file -> {
            Log.i(TAG, "录音文件： " + file.getAbsolutePath());
            localFilePath = file.getAbsolutePath();
            if(audioStateListener != null){
                audioStateListener.onAudioRecordResult(localFilePath);
            }
        });



    }

    @Override
    public void startRecord() {
        recordManager.start();
    }

    @Override
    public void stopRecord() {
        recordManager.stop();
    }

    @Override
    public void playAudioUrl(String url) {
        playAudio(url);
    }

    @Override
    public void playLocalFile() {
        if (TextUtils.isEmpty(localFilePath)){
            ToastUtils.toast("文件不存在");
            return;
        }
        playAudio(localFilePath);
    }

    @Override
    public void stopPlaying() {
        stopPlay();
    }

    @Override
    public int getAudioLength(String audioUrl) {
        return getMp3Duration(audioUrl);
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public void setAudioStateListener(AudioStateListener audioStateListener) {
        this.audioStateListener = audioStateListener;
    }

    @Override
    public void close() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Uses its own player and then always releases it, so playback is not affected. For
     * example, a 2500 ms file gives 2500 / 1000 + 1 = 3. An empty url gives -1, and a read failure
     * gives 1.
     */
    private int getMp3Duration(String audioUrl) {
        if (TextUtils.isEmpty(audioUrl))
            return -1;
        MediaPlayer player = new MediaPlayer();

        long duration = 0;
        try {
            // prepare is synchronous, so for a remote url this call blocks the calling thread
            // until the source is ready.
            player.setDataSource(audioUrl);
            player.prepare();
            duration = player.getDuration();
        } catch (IOException e) {
            Log.i(TAG, e.getMessage());
        }

        player.stop();
        player.release();

        return (int) Math.ceil(duration/1000 + 1);
    }

    /**
     * Toggles like a play button: while playing it only stops and ignores url. isPlaying turns
     * true only once preparation ends, so a call during preparation reaches the else branch with
     * the existing player.
     */
    private void playAudio(String url) {
        if (isPlaying) {
            stopPlay();
        } else {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
            }
            mPlayer.setOnCompletionListener(mediaPlayer -> {
                if(audioStateListener != null){
                    audioStateListener.onAudioPlayComplete();
                }
            });
            try {
                mPlayer.setDataSource(url);
                mPlayer.prepareAsync();
                // On an asynchronous error the player is released first, then the listener hears
                // onAudioPlayError.
                mPlayer.setOnErrorListener((mediaPlayer, what, extra) -> {
                    stopPlay();
                    if(audioStateListener != null){
                        audioStateListener.onAudioPlayError();
                    }
                    return false;
                });
                // Playback starts only when async preparation finishes, so isPlaying() stays false
                // while the source loads.
                mPlayer.setOnPreparedListener(mediaPlayer -> {
                    Log.i(TAG, "Prepare ok");
                    isPlaying = true;
                    mPlayer.start();
                });
            } catch (Exception e) {
                stopPlay();
                if(audioStateListener != null){
                    audioStateListener.onAudioPlayError();
                }
            }
        }
    }



    private void stopPlay() {
        isPlaying = false;
        close();
    }
}
