/*
 * Holds a strategy fixed at construction and forwards each call to it unchanged, adding no state
 * or checks of its own. Recording and playback behaviour therefore come entirely from the chosen
 * implementation.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.audio;

public class MediaRecordManager {

    private static final String TAG = "MediaRecordManager";

    private MediaRecordStrategy mediaRecordStrategy;

    /**
     * The strategy is used on every call without a null check, so it must be non-null.
     */
    public MediaRecordManager(MediaRecordStrategy mediaRecordStrategy){
        this.mediaRecordStrategy = mediaRecordStrategy;
    }

    public void startRecord() {
        mediaRecordStrategy.startRecord();
    }

    public void stopRecord() {
        mediaRecordStrategy.stopRecord();
    }

    public void playAudioUrl(String url) {
        mediaRecordStrategy.playAudioUrl(url);
    }

    public void playLocalFile() {
        mediaRecordStrategy.playLocalFile();
    }

    public void stopPlaying(){
        mediaRecordStrategy.stopPlaying();
    }


    public int getAudioLength(String url){
        return mediaRecordStrategy.getAudioLength(url);
    }

    public boolean isPlaying() {
        return mediaRecordStrategy.isPlaying();
    }

    public void setAudioStateListener(AudioStateListener audioStateListener) {
        mediaRecordStrategy.setAudioStateListener(audioStateListener);
    }

    public void close(){
        mediaRecordStrategy.close();
    }
}
