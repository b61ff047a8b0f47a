/*
 * Forwards voice recording and playback requests from the web page to VoiceController. It passes
 * the page's relative file path unchanged, along with the callback name for playback.
 */
package com.th.supcom.hlwyy.tjh.doctor.web.bridge;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.bridge.BaseBridge;
import com.th.supcom.hlwyy.tjh.doctor.controller.VoiceController;

public class VoiceBridge extends BaseBridge {
  public static final String STATUS_ON_RECORD = "ON_RECORD";
  public static final String STATUS_ON_RECORD_STOP = "ON_RECORD_STOP";
  public static final String STATUS_ON_PLAY = "ON_PLAY";
  public static final String STATUS_ON_STOP = "ON_STOP";
  private VoiceController voiceController;

  public VoiceBridge(AgentWeb agentWeb) {
    super(agentWeb);
    // The controller comes from the shared Controllers registry, once per bridge instance.
    voiceController = Controllers.get(VoiceController.class);
  }

  @JavascriptInterface
  public void startRecord(String relativePath) {
    voiceController.startRecord(relativePath);
  }
  @JavascriptInterface
  public void stopRecord(String relativePath) {
  }
  @JavascriptInterface
  public void startPlay(String relativePath, String callback) {
    voiceController.startPlay(relativePath,callback);
  }
  @JavascriptInterface
  public void stopPlay(String relativePath, String callback) {
  }

}
