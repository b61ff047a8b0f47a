// Stand-in for the in-house video-call module over Tencent TRTC (com.th.supcom.moon.android.trtc): its call screen, written from this project's calls; not the maker's code.
// The video-call service is a host that is not rebuilt: this screen shows the room and the patient
// and ends the call with its hang-up button.
package com.th.supcom.moon.android.trtc;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TRTCMainActivity extends Activity {

    public static final String EXTRA_SDK_APP_ID = "sdkAppId";
    public static final String EXTRA_ROOM_ID = "roomId";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_USER_SIG = "userSig";
    public static final String EXTRA_PATIENT_ID = "patientId";
    public static final String EXTRA_PATIENT_NAME = "patientName";
    public static final String EXTRA_GENDER_AGE = "genderAge";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        root.addView(line("视频问诊 房间号：" + getIntent().getIntExtra(EXTRA_ROOM_ID, 0)));
        root.addView(line("患者：" + nonNull(getIntent().getStringExtra(EXTRA_PATIENT_NAME))
                + " " + nonNull(getIntent().getStringExtra(EXTRA_GENDER_AGE))));
        root.addView(line("患者ID：" + nonNull(getIntent().getStringExtra(EXTRA_PATIENT_ID))));
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);
        setContentView(root);
    }

    private TextView line(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setPadding(0, 0, 0, 24);
        return view;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
