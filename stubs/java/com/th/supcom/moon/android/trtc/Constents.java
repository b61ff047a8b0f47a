// Stand-in for the in-house video-call module over Tencent TRTC (com.th.supcom.moon.android.trtc): its Constents, written from this project's calls; not the maker's code.
package com.th.supcom.moon.android.trtc;

public class Constents {

    /** Whether a call runs minimized in a float window; the stand-in call screen has none. */
    public static boolean isShowFloatWindow = false;
}
