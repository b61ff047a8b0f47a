/*
 * Shows the user agreement or the privacy policy in one text view. The choice comes from a boolean
 * extra keyed by the class's simple name; a missing extra gives false and so the privacy policy.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.content.Intent;
import android.os.Bundle;

import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.databinding.ActivityUserAgreementBinding;

public class UserAgreementActivity extends BaseTitleActivity {
    private ActivityUserAgreementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // Same key that SplashActivity's jump2UserAgreementActivity writes.
        boolean isAgreement = intent.getBooleanExtra(getClass().getSimpleName(), false);
        if (isAgreement) {
            setTitle("用户协议");
            binding.tvContent.setText(R.string.user_agreement);
        } else {
            setTitle("隐私政策");
            binding.tvContent.setText(R.string.user_private_policy);
        }
    }
}
