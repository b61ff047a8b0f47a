package com.th.supcom.hlwyy.lib.upgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.xuexiang.xutil.XUtil;

import java.io.File;

/**
 * Opens the system installer for an apk.
 */
public class AppInstaller {

    /**
     * @param authority the app's FileProvider authority (FileProviderUtil uses package + ".fileprovider")
     */
    public static void installApp(String filePath, String authority) {
        Context context = XUtil.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, authority, file) : Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
