/*
 * Password login screen on top of BaseLoginActivity, which supplies localAccounts and loginByPswd.
 * onCreate fills the account box and wires the controls: the account history popup, login, a
 * toggle for the password tip, and links to the network status page, the debug config page and the
 * service support web page.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.th.supcom.hlwyy.tjh.doctor.activity.network.SBHNetworkStatusActivity;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.databinding.ActivityLoginBinding;
import com.th.supcom.hlwyy.tjh.doctor.ui.AccountPopupWindow;

/**
 * Password login. The account box starts with the latest saved account and offers the saved
 * accounts in a popup; the result is routed by BaseLoginActivity.loginCallback.
 */
public class LoginActivity extends BaseLoginActivity {

    private ActivityLoginBinding binding;

    /**
     * When finishCurrent is true the calling activity is finished, so Back does not return to it.
     */
    public static void open(Activity activity, boolean finishCurrent) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        if (finishCurrent) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The saved list starts with the account that logged in last.
        if (localAccounts != null && !localAccounts.isEmpty()) {
            // Only the account code is filled in; the password box stays empty.
            binding.textAccount.setText(localAccounts.get(0).doctorCode);
        }
        binding.layoutAccount.setOnClickListener(v -> showAccountHistory());
        // The account is trimmed but the password is not, so spaces in a password are sent as
        // typed.
        binding.btnLogin.setOnClickListener(v -> loginByPswd(binding.textAccount.getText().toString().trim(),
                binding.textPassword.getText().toString()));
        // Each tap flips the tip between VISIBLE and GONE; GONE also frees its space in the
        // layout.
        binding.btnForgetPwd.setOnClickListener(v -> binding.tvPwdTip.setVisibility(
                binding.tvPwdTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.ivNetwork.setOnClickListener(v -> startActivity(new Intent(this, SBHNetworkStatusActivity.class)));
        binding.textBtnOpenSetting.setOnClickListener(v -> startActivity(new Intent(this, DebugConfigActivity.class)));
        // The page address is the configured page base followed by
        // "/account.html#/service-support".
        binding.textBtnServiceSupport.setOnClickListener(v -> DefaultWebActivity.open(this, DefaultWebActivity.class,
                GlobalConfig.getInstance().getPageUrl() + "/account.html#/service-support"));
    }

    private void showAccountHistory() {
        // With no saved accounts the tap does nothing.
        if (localAccounts == null || localAccounts.isEmpty()) {
            return;
        }
        PopupWindow window = AccountPopupWindow.create(this, localAccounts, account -> {
            binding.textAccount.setText(account.doctorCode);
            // The password is cleared so a password typed for one account is not sent with
            // another.
            binding.textPassword.setText("");
        });
        // The popup takes the width of the account row and opens right below it.
        window.setWidth(binding.layoutAccount.getWidth());
        window.showAsDropDown(binding.layoutAccount);
    }
}
