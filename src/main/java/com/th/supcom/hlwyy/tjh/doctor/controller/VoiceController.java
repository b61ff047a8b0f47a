/*
 * Opens the audio record or playback screen for a file path from the controller's owning activity.
 * It picks the care-mode screen when AppUtil reports care mode.
 */
package com.th.supcom.hlwyy.tjh.doctor.controller;

import android.app.Activity;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.tjh.doctor.activity.audio.AudioSendActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.audio.CareModeAudioSendActivity;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;

public class VoiceController extends BaseController {


    /**
     * Does nothing when no activity is attached; the path is handed to the screen unchanged.
     */
    public void startRecord(String path) {
        Activity activity = getOwnActivity();
        if (activity != null) {
            if (AppUtil.INSTANCE.isCareMode()) {
                CareModeAudioSendActivity.openRecord(activity, path);
            } else {
                AudioSendActivity.openRecord(activity, path);
            }
        }
    }

    /**
     * Makes the same choice as startRecord, and passes name along with the path for playback.
     */
    public void startPlay(String path, String name) {
        Activity activity = getOwnActivity();
        if (activity != null) {
            if (AppUtil.INSTANCE.isCareMode()) {
                CareModeAudioSendActivity.openPlay(activity, path, name);
            } else {
                AudioSendActivity.openPlay(activity, path, name);
            }
        }
    }

}
