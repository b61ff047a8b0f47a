package com.th.supcom.hlwyy.tjh.doctor.activity.audio;

/**
 * Contract for the recording and playback back ends that MediaRecordManager forwards to; events
 * reach the AudioStateListener set here.
 */
public interface MediaRecordStrategy {

    void startRecord();

    void stopRecord();

    void playAudioUrl(String url);

    void playLocalFile();

    void stopPlaying();

    int getAudioLength(String url);

    boolean isPlaying();

    void setAudioStateListener(AudioStateListener audioStateListener);

    void close();

}
