package com.th.supcom.hlwyy.lib.base;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Base of the entry screen: asks for the permissions from applyPermissions() and calls applyPermissionsSuccess() once all are granted.
 */
public abstract class BaseEntryActivity extends AppCompatActivity {

    private static final int REQUEST_CODE_PERMISSIONS = 0x1001;

    protected abstract String[] applyPermissions();

    protected abstract void applyPermissionsSuccess();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = applyPermissions();
        if (permissions == null || isGranted(permissions)) {
            applyPermissionsSuccess();
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSIONS);
        }
    }

    private boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS && isGranted(permissions)) {
            applyPermissionsSuccess();
        }
    }
}
