/*
 * Maps a file suffix to a MIME type through Android's MimeTypeMap, falling back to a generic
 * binary type.
 */
package com.th.supcom.hlwyy.tjh.doctor.upload;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * 根据文件后缀获取上传所用的Content-Type
 */
public class NewContentTypeUtils {

    private static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";

    /**
     * @param suffix 文件后缀（不含"."），大小写均可
     * @return 对应的MIME类型，未知后缀返回 application/octet-stream
     */
    public static String getContentTypeBySuffix(String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            return DEFAULT_CONTENT_TYPE;
        }
        // MimeTypeMap looks up lowercase extensions, so "JPG" is lowered to "jpg" and gives
        // image/jpeg. Locale.ROOT keeps the lowering independent of the device language.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.toLowerCase(Locale.ROOT));
        return TextUtils.isEmpty(type) ? DEFAULT_CONTENT_TYPE : type;
    }
}
