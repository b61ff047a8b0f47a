package com.th.supcom.hlwyy.lib.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Supplier;

import com.fasterxml.jackson.core.type.TypeReference;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Base activity of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Redirect info extra: URL-encoded JSON with tag, businessType and params.
     */
    public static final String KEY_REDIRECT_INFO = "hlwRedirectInfo";

    /**
     * Whether the app has gone through its start; false when the process was killed and a screen is restored, and then the app restarts from its launcher.
     */
    public static Supplier<Boolean> isAppRunning;

    public interface RedirectCallback {
        void redirect(String tag, String businessType, Map<String, Serializable> params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAppRunning != null && !isAppRunning.get()) {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(launch);
            }
            finish();
        }
    }

    /**
     * Copies the redirect info of one intent into another.
     */
    public static void fillRedirectInfo(Intent from, Intent to) {
        if (from != null && from.hasExtra(KEY_REDIRECT_INFO)) {
            to.putExtra(KEY_REDIRECT_INFO, from.getStringExtra(KEY_REDIRECT_INFO));
        }
    }

    public void fillRedirectInfo(Intent to) {
        fillRedirectInfo(getIntent(), to);
    }

    /**
     * Hands this screen's redirect info to callback when its tag matches, then removes it so it runs once.
     */
    @SuppressWarnings("unchecked")
    public void autoRedirect(String tag, RedirectCallback callback) {
        String text = getIntent().getStringExtra(KEY_REDIRECT_INFO);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Map<String, Object> info = CommonUtils.fromJson(URLDecoder.decode(text), new TypeReference<Map<String, Object>>() {
        });
        if (info == null || !TextUtils.equals(tag, (String) info.get("tag"))) {
            return;
        }
        getIntent().removeExtra(KEY_REDIRECT_INFO);
        Map<String, Serializable> params = new HashMap<>();
        if (info.get("params") instanceof Map) {
            ((Map<String, Object>) info.get("params")).forEach((k, v) -> params.put(k, (Serializable) v));
        }
        callback.redirect(tag, (String) info.get("businessType"), params);
    }
}
