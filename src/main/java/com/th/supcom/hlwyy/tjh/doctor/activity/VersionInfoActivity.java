/*
 * Shows the version label that SplashActivity's resource check stored under "version" in
 * TempDataController.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.R;

public class VersionInfoActivity extends BaseTitleActivity {
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_info);
        ButterKnife.bind(this);

        // Depends on SplashActivity having saved the label earlier; if getData returns null, the
        // concatenation shows "null".
        String versionName = (String) Controllers.get(TempDataController.class).getData("version");
        tvVersionName.setText("版本号： " + versionName);
    }


}
