package com.th.supcom.hlwyy.lib.upgrade;

import android.content.Context;
import android.content.Intent;

import com.th.supcom.hlwyy.lib.utils.FileProviderUtil;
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
        intent.setDataAndType(FileProviderUtil.getUriForFile(context, authority, new File(filePath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
