// Stand-in for the in-house video-call module over Tencent TRTC (com.th.supcom.moon.android.trtc): its TrtcStarter, written from this project's calls; not the maker's code.
package com.th.supcom.moon.android.trtc;

import android.app.Activity;
import android.content.Intent;

public class TrtcStarter {

    /** Opens the call screen for the room with the patient's details. */
    public void start(Activity activity, int sdkAppId, int roomId, String userId, String userSig,
                      String patientId, String patientName, String genderAge) {
        Intent intent = new Intent(activity, TRTCMainActivity.class)
                .putExtra(TRTCMainActivity.EXTRA_SDK_APP_ID, sdkAppId)
                .putExtra(TRTCMainActivity.EXTRA_ROOM_ID, roomId)
                .putExtra(TRTCMainActivity.EXTRA_USER_ID, userId)
                .putExtra(TRTCMainActivity.EXTRA_USER_SIG, userSig)
                .putExtra(TRTCMainActivity.EXTRA_PATIENT_ID, patientId)
                .putExtra(TRTCMainActivity.EXTRA_PATIENT_NAME, patientName)
                .putExtra(TRTCMainActivity.EXTRA_GENDER_AGE, genderAge);
        activity.startActivity(intent);
    }
}
