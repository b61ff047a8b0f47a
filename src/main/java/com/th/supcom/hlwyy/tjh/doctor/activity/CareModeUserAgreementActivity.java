/*
 * Shows the privacy policy text from a string resource through a view binding, with the title
 * enlarged to 24dp like the other care-mode screens.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.os.Bundle;

import com.th.supcom.hlwyy.lib.base.BaseTitleBarActivity;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.databinding.ActivityUserAgreementCareModeBinding;
import com.xuexiang.xui.utils.DensityUtils;

public class CareModeUserAgreementActivity extends BaseTitleBarActivity {
    private ActivityUserAgreementCareModeBinding inflate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = ActivityUserAgreementCareModeBinding.inflate(getLayoutInflater());
        // The binding's root must be the content view so that tvContent refers to the view on
        // screen.
        setContentView(inflate.getRoot());

        setTitle("隐私政策");
        titleBar.setTitleSize(DensityUtils.dp2px(24));
        inflate.tvContent.setText(R.string.user_private_policy);
    }
}
