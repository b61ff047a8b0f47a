/*
 * Care-mode version screen: a larger title and the version string stored in TempDataController
 * under "version".
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.os.Bundle;

import com.th.supcom.hlwyy.lib.base.BaseTitleBarActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.databinding.ActivityVersionInfoLargeBinding;
import com.xuexiang.xui.utils.DensityUtils;

/**
 * Care-mode twin of VersionInfoActivity: shows the web resource version saved in TempData
 * "version".
 */
public class LargeVersionInfoActivity extends BaseTitleBarActivity {
    private ActivityVersionInfoLargeBinding inflate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = ActivityVersionInfoLargeBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());

        setTitle("当前版本");
        // The size is given in dp and converted to pixels for the current screen density.
        titleBar.setTitleSize(DensityUtils.dp2px(24));
        // The stored value must be a String or this cast throws; a missing value is shown as the
        // text "null" by string concatenation.
        String versionName = (String) Controllers.get(TempDataController.class).getData("version");
        inflate.tvVersionName.setText("版本号： " + versionName);
    }
}
