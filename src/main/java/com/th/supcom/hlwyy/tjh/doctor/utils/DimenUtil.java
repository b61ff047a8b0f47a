package com.th.supcom.hlwyy.tjh.doctor.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DimenUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds positive sizes to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
