/*
 * Callbacks from audio recording and playback back to the page.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.audio;

/**
 * 语音状态监听器
 */
public interface AudioStateListener {
    void onAudioRecordResult(String filePath);

    void onAudioPlayComplete();

    void onAudioPlayError();
}
