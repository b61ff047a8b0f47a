/*
 * Records microphone audio to AMR files in a record folder under the app's cache directory and
 * plays files back through a MediaPlayer. Recording and playback each keep a boolean flag beside
 * their native object. Stopping releases that object and sets it to null, so the next start builds
 * a fresh one. The constructor prunes the folder, startRecord stores each new file's path, and
 * audioLength measures that file by walking its frame headers.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

public class MediaRecordAmr {

    private static final String TAG = "MediaRecordAmr";

    private boolean isPlaying;
    private boolean isRecording;

    private String filePath;

    private MediaPlayer mPlayer;
    private MediaRecorder mMediaRecorder;

    private Context context;

    /**
     * Notified when playback reaches the end of a file; when null, completion goes unreported.
     */
    private AudioCompleteListener audioStateListener;

    interface AudioCompleteListener {
        void onAudioCompleteListener();
    }

    public void setOnAudioCompleteListener(AudioCompleteListener audioCompleteListener) {
        this.audioStateListener = audioCompleteListener;
    }

    public MediaRecordAmr(Context context){
        this.context = context;
        clearCache();
    }

    /**
     * Chooses the external cache when storage is mounted or not removable, else the internal
     * cache. The result ends in "/record/", so file names are appended directly.
     */
    private String getAudioFilePath() {

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            return String.format(Locale.getDefault(), "%s/record/",
                    context.getExternalCacheDir().getPath());
        }
        return String.format(Locale.getDefault(), "%s/record/",
                context.getCacheDir().getPath());
    }

    /**
     * MediaRecorder needs the source, then the format, then the encoder in this order; the output
     * file and prepare come later in startRecord.
     */
    private void createMediaRecorder(){
        mMediaRecorder = new MediaRecorder();
        // 音频源
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 输出格式
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        // 音频编码
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Works as a toggle: if something is already playing it only stops, and the given path is not
     * played. isPlaying is raised before setDataSource so the IOException branch can lower it
     * again.
     */
    public void playAudio(String audioFilePath) {
        if (isPlaying) {
            stopPlaying();
        } else {
            if (mPlayer == null){
                mPlayer = new MediaPlayer();
            }

            mPlayer.setOnCompletionListener(mediaPlayer -> {
                if(audioStateListener != null){
                    audioStateListener.onAudioCompleteListener();
                }
            });
            try {
                isPlaying = true;
                mPlayer.setDataSource(audioFilePath);
                mPlayer.prepare();
                mPlayer.start();
            } catch (IOException e) {
                isPlaying = false;
                mPlayer.release();
                mPlayer = null;
                ToastUtils.toast("play voice failed");
            }
        }
    }

    public void stopPlaying(){
        isPlaying = false;
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Pruning only starts above 100 entries, and then every entry is deleted, not just the oldest;
     * with 100 or fewer nothing is removed.
     */
    private void clearCache(){
        File file = new File(getAudioFilePath());
        if(file.exists() && file.isDirectory()){
            File[] files = file.listFiles();
            if(files.length > 100) {
                for (File child : files) {
                    child.delete();
                }
            }
        }
    }

    public boolean isRecording(){
        return isRecording;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * A second call while recording only shows a toast; the recorder is rebuilt here after
     * stopRecord has released it.
     */
    public void startRecord() {
        if (isRecording) {
            ToastUtils.toast("正在录音");
            return;
        }
        if (mMediaRecorder == null)
            createMediaRecorder();

        try {
            File folder = new File(getAudioFilePath());
            if (!folder.exists()) {
                //创建文件夹
                folder.mkdir();
            }
            // Each recording gets a new file named by the current time in milliseconds, and
            // filePath keeps it for audioLength.
            setFilePath(folder.getAbsolutePath() + "/" + System.currentTimeMillis() + ".amr");
            mMediaRecorder.setOutputFile(getFilePath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // Recording is now started
            isRecording = true;
        } catch (IllegalStateException e) {
            ToastUtils.toast("start record failed!" + e.getMessage());
        } catch (IOException e) {
            ToastUtils.toast("start record failed!" + e.getMessage());
        }
    }

    public void stopRecord() {
        isRecording = false;
        try {
            if (mMediaRecorder != null) {
                mMediaRecorder.stop();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        } catch (RuntimeException stopException) {
            if (mMediaRecorder != null) {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        }
    }


    /**
     * Returns 0 before any recording or when the file cannot be read.
     */
    public int audioLength(){
        if(TextUtils.isEmpty(getFilePath())){
            return 0;
        }
        try {
            return getAmrDuration(new File(getFilePath()));
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private int getAmrDuration(File file) throws IOException{
        long duration = -1;
        // Indexed by the 4-bit field from bits 3 to 6 of each header byte, giving how many bytes
        // follow it. The mask keeps the index in 0..15, and indices 9 to 15 add nothing, so the
        // walk moves one byte.
        int[] packedSize = { 12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0 };
        RandomAccessFile randomAccessFile = null;
        int length = 0;
        try
        {
            // Opening in "r" mode reads the file without creating or modifying it. An open failure
            // propagates as IOException.
            randomAccessFile = new RandomAccessFile(file, "r");
            long length_file = file.length();// 文件的长度
            int pos = 6; // 设置初始位置
            int frameCount = 0; // 初始帧数
            int packedPos = -1;
            byte[] datas = new byte[1];// 初始数据值
            // The walk stops at the file end. Only a failed read inside the file adds the
            // size-based estimate to the frame total.
            while (pos < length_file)
            {
                randomAccessFile.seek(pos);
                if (randomAccessFile.read(datas, 0, 1) != 1)
                {
                    duration = length_file > 0 ? ((length_file - 6) / 650) : 0;
                    break;
                }
                packedPos = (datas[0] >> 3) & 0x0F;
                pos += packedSize[packedPos] + 1;
                frameCount++;
            }

            // 帧数*20
            duration += frameCount * 20;
        }
        finally
        {
            if (randomAccessFile != null)
            {
                randomAccessFile.close();
            }
        }

        // duration starts at -1, and integer division runs before ceil. For example, 51 frames
        // give -1 + 1020 = 1019, then 1019 / 1000 + 1 = 2; no frames give 1.
        length = (int) Math.ceil(duration / 1000 + 1);
        return length;
    }

    public void close(){
        if (mMediaRecorder != null){
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        if (mPlayer != null){
            mPlayer.release();
            mPlayer = null;
        }
    }
}
