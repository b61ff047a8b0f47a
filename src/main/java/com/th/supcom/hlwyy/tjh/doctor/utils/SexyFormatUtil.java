/*
 * Maps a gender code to a localized label: "1" gives the male string, "2" the female string, and
 * null, empty or any other value the unknown string; all three strings are read from resources on
 * every call.
 */
package com.th.supcom.hlwyy.tjh.doctor.utils;

import android.content.Context;
import android.text.TextUtils;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class SexyFormatUtil {
    /**
     * 格式化性别
     */
    public static String formatSexy(Context context, String sexy) {
        String unknownSexy = context.getResources().getString(R.string.unknown_sexy);
        String male = context.getResources().getString(R.string.male);
        String female = context.getResources().getString(R.string.female);

        if (TextUtils.isEmpty(sexy)) {
            return unknownSexy;
        } else if (sexy.equals("1")) {
            return male;
        } else if (sexy.equals("2")) {
            return female;
        } else {
            return unknownSexy;
        }
    }
}
