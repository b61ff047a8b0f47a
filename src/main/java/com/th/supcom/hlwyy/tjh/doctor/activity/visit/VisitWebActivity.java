/*
 * Web screen that exposes account and voice bridge objects to the page's JavaScript and otherwise
 * behaves as its base web activity.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import android.os.Bundle;

import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.AccountBridge;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.VoiceBridge;

public class VisitWebActivity extends BaseWebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void setupAppBridge() {
        // Page scripts reach these objects under the names androidAccountBridge and voiceBridge,
        // and both wrap the same agentWeb.
        agentWeb.getJsInterfaceHolder().addJavaObject("androidAccountBridge", new AccountBridge(agentWeb));
        agentWeb.getJsInterfaceHolder().addJavaObject("voiceBridge", new VoiceBridge(agentWeb));
    }
}
