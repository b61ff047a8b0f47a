/*
 * Entry point for an external link. It logs out the current account, copies a non-empty secret
 * query parameter from the link into an outSecret extra, and restarts the app at SplashActivity in
 * a fresh task before closing itself.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;

public class OutLinkEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        //先注销
        Controllers.get(AccountController.class).logout();

        //点击了跳到启动进入
        Intent intent = new Intent(this, SplashActivity.class);

        Uri uri = getIntent().getData();
        if (null != uri) {
            String secret = uri.getQueryParameter("secret");
            if (!TextUtils.isEmpty(secret)){
                intent.putExtra("outSecret",secret);
            }
        }
        // CLEAR_TASK together with NEW_TASK drops every activity left from the previous session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finish();
    }
}
