/*
 * Gives login screens one shared way to sign in and to handle the result. loginByPswd and
 * loginByFinger both pass their request to AccountController with the same loginCallback. That
 * callback reads the result code and then opens the home screen, a department picker or an SMS
 * identity check, asks the user to log in again, or shows an error dialog. onCreate loads the
 * locally saved accounts into localAccounts for subclasses to use. goNetworkStatus opens the
 * network status screen and first attaches a remote config to it when one can be fetched and
 * parsed.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.http.netstatus.NetConnectStatusManager;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.network.SBHNetworkStatusActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.network.SBHNetworkStatusConfig;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.resource.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseLoginActivity extends BaseActivity {

    /**
     * Shared controller from the Controllers registry. It serves both login calls, the
     * saved-account list and the runtime-parameter lookup.
     */
    protected AccountController accountController = Controllers.get(AccountController.class);

    /**
     * Stays null until onCreate runs, so subclasses must read it only after calling
     * super.onCreate.
     */
    protected List<LocalAccountInfo> localAccounts;

    /**
     * Both login paths use this one callback, so a given result code is handled the same way
     * whether the user signed in by password or by fingerprint. Of the branches, only the
     * department and SMS cases read body.
     */
    protected ICallback<LoginResponseBody> loginCallback = (code, desc, body) -> {
        switch (code) {
            // 登录成功
            case "0":
                toMainActivity();
                break;
            case "NO_ANY_DEPT_PERMISSION":
                // 该医生没有科室权限，不能登录使用
                WidgetUtils.showAlertDialog(this, -1, R.string.tag_tips, R.string.tip_no_permission_of_dept, (dialog, which) -> {
                    finish();
                });
                break;
            case "NEED_CHOOSE_DEFAULT_DEPT":
                // Hands the server's department list to the picker, then closes this screen so
                // Back does not return to the login form.
                toDeptSelectActivity((ArrayList<LoginResponseBody.DeptListBean>) body.getDeptList());
                finish();
                break;
            case "HLWYY-DOCTOR-ACC-2020":
                // 跳转短信验证用户身份
                jump2CheckUserActivity(body);
                break;
            // Both codes lead to the same prompt. Confirming it reopens LoginActivity with true,
            // and dismissing leaves the user on this screen.
            case "HLWYY-DOCTOR-ACC-0009":
            case "HLWYY-DOCTOR-ACC-1002":
                // 指纹登录失效
                WidgetUtils.showAlertDialog(this, null, ResUtils.getString(R.string.tag_tips),
                        ResUtils.getString(R.string.tip_finger_login_invalided), null,
                        (dialog, which) -> {
                            LoginActivity.open(this, true);
                        });
                break;
            default:
                // A code of "-1" shows desc as a toast, then asks whether to open the network
                // status screen. Only the positive button goes on.
                if ("-1".equals(code)) {
                    ToastUtils.error(desc, 2);
                    WidgetUtils.showConfirmDialog(this, null, "提示", "检测到登录请求异常，是否检查当前网络环境?",
                            "确定", "取消", (dialog, which) -> {
                                if (which == DialogAction.POSITIVE) {
                                    goNetworkStatus();
                                }
                            });
                } else {
                    // Any other code shows the server's desc in a plain alert with no follow-up
                    // action.
                    WidgetUtils.showAlertDialog(this, null, ResUtils.getString(R.string.tag_tips), desc, null, null);
                }
                break;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded once per creation. Nothing in this class reloads it later.
        localAccounts = accountController.getLocalAccountList();
    }

    protected void loginByPswd(String account, String pswd) {
        accountController.loginByPswd(account, pswd, loginCallback);
    }

    protected void loginByFinger(LocalAccountInfo localAccountInfo) {
        accountController.loginBySecretKey(localAccountInfo, loginCallback);
    }

    /**
     * Opens the network status screen in every case. When online, it first requests a runtime
     * parameter and attaches that value under NETWORK_REMOTE_DATA only if the code is "0", the
     * value is non-empty and it parses into SBHNetworkStatusConfig. When offline, it warns the
     * user and opens the screen at once with no data.
     */
    private void goNetworkStatus() {
        if (NetConnectStatusManager.getInstance().isNetworkConnected()) {
            accountController.getRuntimeParam("YUNYI_APP", "HLW_APP_NETWORK_DATA", (code, desc, info) -> {
                Intent kangwuIntent = new Intent(this, SBHNetworkStatusActivity.class);
                if (TextUtils.equals(code, "0") && !TextUtils.isEmpty(info.getValue())) {
                    try {
                        SBHNetworkStatusConfig networkStatusConfig = CommonUtils.fromJson(info.getValue(), new TypeReference<SBHNetworkStatusConfig>() {
                        });
                        if (networkStatusConfig != null) {
                            // Attaches the raw JSON string, not the parsed object. Parsing here
                            // serves only as a check that the value is usable.
                            kangwuIntent.putExtra("NETWORK_REMOTE_DATA", info.getValue());
                        }
                    } catch (Exception e) {
                        // A parse failure is only logged, and the screen still opens below without
                        // the extra.
                        Logger.dTag("HttpLogging", "-------解析出错------>" + e.getCause());
                    }
                }
                // Runs whatever the response code, so a failed lookup still opens the screen
                // without remote data.
                startActivity(kangwuIntent);
            });
        } else {
            ToastUtils.warning("无网络，请核实手机是否已联网");
            Intent kangwuIntent = new Intent(this, SBHNetworkStatusActivity.class);
            startActivity(kangwuIntent);
        }
    }

    private void jump2CheckUserActivity(LoginResponseBody info) {
        Intent intent = new Intent(this, CheckUserByMessageActivity.class);
        // The key is the class's simple name, so CheckUserByMessageActivity must read the extra
        // with that same key. putExtra accepts an object only as Serializable or Parcelable.
        intent.putExtra(CheckUserByMessageActivity.class.getSimpleName(), info);
        startActivity(intent);
    }

    private void toDeptSelectActivity(ArrayList<LoginResponseBody.DeptListBean> deptList) {
        DeptSelectActivity.jumpTo(this, deptList);
        finish();
    }

    private void toMainActivity() {
        Intent intent;
        if (AppUtil.INSTANCE.isCareMode()) {
            intent = new Intent(this, CareModeHomeActivity.class);
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the home screen
        // cannot return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Runs before startActivity so that anything it adds to the intent reaches the home
        // screen.
        fillRedirectInfo(intent);
        startActivity(intent);
        finish();
    }

}
