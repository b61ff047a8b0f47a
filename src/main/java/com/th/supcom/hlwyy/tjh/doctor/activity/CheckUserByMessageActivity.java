/*
 * SMS verification step of login. It reads a LoginResponseBody stored in the intent under this
 * class's simple name and shows the doctor's name and phone. It uses the token from that body to
 * request a code, or to submit the typed code together with the doctor code through
 * AccountController. The verify result goes to the loginCallback inherited from BaseLoginActivity.
 * Without the extra, every click does nothing, including back.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;

/**
 * <p>
 * 短信验证登录页面
 */

public class CheckUserByMessageActivity extends BaseLoginActivity {


    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_mobile)
    TextView tvDoctorMobile;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_check_number)
    EditText etCheckNumber;
    private LoginResponseBody loginResponseBody;
    private AccountController accountController;

    public CheckUserByMessageActivity() {
        // Taken from the shared Controllers registry when the activity is constructed, before
        // onCreate.
        accountController = Controllers.get(AccountController.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_user_by_message);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText(R.string.title_check_user_by_message);
        // The key is this class's simple name, so the starting screen must store the extra under
        // that same key.
        loginResponseBody = (LoginResponseBody) getIntent().getSerializableExtra(CheckUserByMessageActivity.class.getSimpleName());
        if (loginResponseBody == null) {
            return;
        }
        tvDoctorName.setText(loginResponseBody.getDoctorName());
        tvDoctorMobile.setText(loginResponseBody.getPhone());
    }

    @OnClick({R.id.btn_back, R.id.tvTitle, R.id.countDownButton, R.id.btnSubmit})
    public void onClick(View v) {
        if (loginResponseBody == null) {
            return;
        }
        int id = v.getId();
        // A tap on tvTitle reaches this method but matches no branch, so it does nothing.
        if (id == R.id.btnSubmit) {
            //提交验证登录
            String code = etCheckNumber.getText().toString();
            // An empty code is rejected here, before any request is sent.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.info("请填写短信验证码");
                return;
            }
            accountController.verifyCheckCode(loginResponseBody.getToken(), code, loginResponseBody.getDoctorCode(), loginCallback);
        } else if (id == R.id.btn_back) {
            //返回
            finish();
        } else if (id == R.id.countDownButton) {
            accountController.sendCheckCode(loginResponseBody.getToken());
        }
    }
}
