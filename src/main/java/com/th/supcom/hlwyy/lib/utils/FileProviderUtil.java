package com.th.supcom.hlwyy.lib.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * File Uri; from Android 7.0 through the app's FileProvider (authority package + ".fileprovider").
 */
public class FileProviderUtil {

    public static Uri getUriForFile(Context context, File file) {
        return getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FileProvider throws IllegalArgumentException when the file is outside the provider's
            // configured paths.
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }
}
