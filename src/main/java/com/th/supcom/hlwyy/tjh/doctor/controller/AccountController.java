/*
 * Keeps the device's saved account list and the current session's login state, and sends every
 * login route (password, secret key, token refresh, third-party secret, SMS code) through one
 * result flow. Each route passes an InnerLoginObserver to AccountHelper. On success the observer
 * calls onLoginResult, which stores the response, merges and persists the account, sets the
 * watermark and permissions, registers push targets, and then picks a default department or asks
 * the caller to choose one. The constructor sets up the request signer so it reads the current
 * token and broadcasts an event when authentication fails. currentAccount is assigned only in
 * updateLocalAccountInfo, so getToken returns an empty string until a login or account update has
 * happened.
 */
package com.th.supcom.hlwyy.tjh.doctor.controller;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.AESUtil;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.ui.Watermark;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.lib.uum.beans.PermissionInfo;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.beans.NoticeMsgResponse;
import com.th.supcom.hlwyy.tjh.doctor.beans.SecretModel;
import com.th.supcom.hlwyy.tjh.doctor.helper.AccountHelper;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.RuntimeParamResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType;
import com.th.supcom.hlwyy.tjh.doctor.message.PushInitializer;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.AccountStatusChangedPayload;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.resource.ResUtils;
import com.xuexiang.xutil.security.CipherUtils;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 账号管理
 */
public class AccountController extends BaseController {

    /**
     * Server result codes checked in InnerLoginObserver; either of the two FINGER codes clears the
     * fingerprint-login flag on the observer's account.
     */
    public static final String FINGER_LOGIN_INVALIDED = "HLWYY-DOCTOR-ACC-0009";
    public static final String FINGER_LOGIN_INVALIDED2 = "HLWYY-DOCTOR-ACC-1002";
    /**
     * Codes produced locally and passed to callbacks: a login whose reply has no departments, and
     * a login where no default department could be picked.
     */
    public static final String NO_ANY_DEPT_PERMISSION = "NO_ANY_DEPT_PERMISSION";
    public static final String NEED_CHOOSE_DEFAULT_DEPT = "NEED_CHOOSE_DEFAULT_DEPT";
    /**
     * For this code, the response data is still forwarded to the callback when it is present.
     */
    public static final String ACCOUNT_NEED_AUTH = "HLWYY-DOCTOR-ACC-2020";
    public static final String CHECK_CODE_VERIFY_FAILED = "HLWYY-DOCTOR-ACC-0221";

    //保存在系统中的本地账户列表
    private List<LocalAccountInfo> localAccounts;
    //当前使用的账号
    private LocalAccountInfo currentAccount;
    //本次会话生命周期内的登录响应数据，均使用此对象，不允许更改
    private LoginResponseBody loginResponseBody;

    public AccountController() {
        // Loads the list persisted under "account-list", with an empty list given as the fallback.
        // updateLocalAccountInfo writes back to the same key.
        localAccounts = DataManager.getInstance().get("account-list", ArrayList.class, new ArrayList<LocalAccountInfo>());
        //排序
        Collections.sort(localAccounts);

        //token请求签名处理
        RequestSignInterceptor.tokenSupplier = () -> getToken();

        //登录失效逻辑
        RequestSignInterceptor.authFailHandler = token -> {
            //发送账户状态变更广播
            AccountStatusChangedPayload payload = new AccountStatusChangedPayload();
            payload.terminalId = "xxx";
            payload.status = "AUTH_FAILED";
            RxBus.get().post(MessageBizType.ACC_STATUS_CHANGED.name(), payload);
        };
    }

    public LoginResponseBody getLoginResponseBody() {
        return loginResponseBody;
    }

    public LocalAccountInfo getLatestAccount() {
        if (CollectionUtils.isEmpty(localAccounts)) {
            return null;
        }
        return localAccounts.get(0);
    }

    public List<LocalAccountInfo> getLocalAccountList() {
        return localAccounts;
    }

    /**
     * 密码登录接口
     * @param account
     * @param password
     * @param callback
     */
    public void loginByPswd(String account, String password, ICallback<LoginResponseBody> callback) {
        // Empty input only shows a warning toast and returns; the callback is not called in that
        // case.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.warning("您忘了输入用户名");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.warning("您忘了输入密码");
            return;
        }
        // This temporary account is used by the observer only if the reply carries a
        // fingerprint-invalid code.
        LocalAccountInfo tmpAccount = new LocalAccountInfo(account);
        // The password leaves this method only as its MD5 hash.
        AccountHelper.login(getOwnActivity(),
                account,
                CipherUtils.md5(password),
                new InnerLoginObserver(tmpAccount, callback));
    }

    /**
     * 加密方式登录
     * @param account
     * @param callback
     */
    public void loginBySecretKey(LocalAccountInfo account, ICallback<LoginResponseBody> callback) {
        // Needs fingerprint login switched on and a stored secret key. Otherwise it only logs a
        // warning and returns without calling the callback.
        if (account == null  || !account.fingerprintLoginFlag || TextUtils.isEmpty(account.secretKey)) {
            Log.w("HLWYY-DOCTOR", "指纹登录未开启，不应该进入到这里，请检查账户数据保存逻辑");
            return;
        }

        // The payload holds the doctor code, the current time, the device id and the terminal
        // type. It is serialised to JSON and AES-encrypted with the account's own secret key.
        SecretModel secretModel = new SecretModel();
        secretModel.setDoctorCode(String.valueOf(account.doctorCode));
        secretModel.setLoginTime(System.currentTimeMillis());
        secretModel.setTerminalId(CommonUtils.getDeviceId(DoctorApplication.getInstance()));
        secretModel.setTerminalType("Android");
        String json = CommonUtils.toJson(secretModel);

        String secret = "";
        // If encryption throws, secret keeps its initial value and the request below is still
        // made.
        try {
            secret = AESUtil.encrypt(json, account.secretKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Passes null where the other routes pass the activity, and hands the real saved account
        // to the observer so a fingerprint-invalid reply can clear its flag.
        AccountHelper.loginSecretly(null,
                account.token,
                secret,
                new InnerLoginObserver(account, callback));
    }

    /**
     * 自动登录
     * @param account
     * @param token
     * @param callback
     */
    public void autoLogin(String account, String token, ICallback<LoginResponseBody> callback) {
        // Unlike password login, empty input is reported through the callback with code -1 rather
        // than a toast.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.callback("-1", "用户名或token不能为空", null);
            }
            return;
        }
        LocalAccountInfo tmpAccount = new LocalAccountInfo(account);
        // Exchanges the saved token through the refresh endpoint; a successful reply follows the
        // same onLoginResult path.
        AccountHelper.refreshToken(getOwnActivity(), account, token, new InnerLoginObserver(tmpAccount, callback));
    }

    public void outLogin(String thirdPartyInfo, ICallback<LoginResponseBody> callback) {
        // The early return with code -1 happens only when a callback exists; with no callback the
        // request is still made.
        if (TextUtils.isEmpty(thirdPartyInfo) && callback != null) {
            callback.callback("-1", "第三方登录加密信息不能为空", null);
            return;
        }

        // No local account is attached to this observer.
        AccountHelper.outLoginBySecret(getOwnActivity(), thirdPartyInfo, new InnerLoginObserver(null, callback));
    }

    /**
     * 发送login验证码
     * @param phone
     */
    public void sendCheckCode(String phone) {
        // The result only shows up as a toast: code "0" counts as sent, and anything else as
        // failed.
        AccountHelper.sendCheckCode(AppManager.AppManagerHolder.instance.currentActivity(), phone, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> value) {
                if (TextUtils.equals("0", value.code)) {
                    ToastUtils.success("验证码已发送");
                } else {
                    ToastUtils.error("验证码发送失败");
                }
            }
        });
    }

    /**
     * login短信验证
     * @param phone
     * @param checkCode
     * @param account
     * @param callback
     */
    public void verifyCheckCode(String phone, String checkCode, String account, ICallback<LoginResponseBody> callback) {
        LocalAccountInfo tmpAccount = new LocalAccountInfo(account);
        // Uses the activity tracked by AppManager rather than getOwnActivity, like sendCheckCode.
        AccountHelper.verifyCheckCode(AppManager.AppManagerHolder.instance.currentActivity(), phone, checkCode, new InnerLoginObserver(tmpAccount, callback));
    }

    /**
     * 登录成功后的业务处理，包括UI处理，持久化 等
     * @param data
     */
    protected void onLoginResult(LoginResponseBody data, ICallback<LoginResponseBody> callback) {
        // Stored first because configDefaultDept, pickDefaultDept and the recent-department
        // methods all read loginResponseBody.
        this.loginResponseBody = data;

        // The watermark text is set on the UI thread.
        CommonUtils.runInUIThread(() -> Watermark.getInstance().setText(data.getDoctorCode()));

        // Must run before the push registration and configDefaultDept below, because it sets
        // currentAccount, which both of them read.
        mergeAndSaveAccount(data);

        // A per-doctor flag makes "auto-login" switch on only at the first successful login of
        // each doctor code on this device. Later logins leave the stored value as it is.
        String initBodyKey = "autoLoginInitFlag-" + data.getDoctorCode();
        boolean b = DataManager.getInstance().get(initBodyKey, Boolean.class, false);
        if(!b) {
            DataManager.getInstance().put("auto-login", true);
            DataManager.getInstance().put(initBodyKey, true);
        }

        //保存UUM权限到权限树
        appendPermission(data.getMenuItemList());

        //注册推送标签
        PushInitializer.getInstance().registerTarget("doctorCode", currentAccount.doctorCode);
        // The mask evaluates to 1 + 4 + 8 + 16 + 32 = 61.
        PushInitializer.getInstance().registerTarget("account_terminalId", currentAccount.doctorCode + "_" + CommonUtils.getDeviceId(DoctorApplication.getInstance()), 1 | 1 << 2 | 1 << 3 | 1 << 4 | 1 << 5);

        //默认科室设置
        configDefaultDept(callback);
    }

    /**
     * A null or empty list resets the permission handler, so permissions from an earlier account
     * are not carried over.
     */
    private void appendPermission(List<LoginResponseBody.UUMPermission> permissionList) {
        if (CollectionUtils.isEmpty(permissionList)) {
            ViewRuleHandler.getInstance().resetPermission();
            Logger.eTag("HLWYY-DOCTOR", "账户UUM权限集合为空");
            return;
        }
        // Each menu entry becomes an enabled PermissionInfo keyed by its menu code; the whole
        // batch is appended with the second argument 2.
        Iterator<LoginResponseBody.UUMPermission> it = permissionList.iterator();
        List<PermissionInfo> target = new ArrayList<>();
        while (it.hasNext()) {
            LoginResponseBody.UUMPermission next = it.next();
            target.add(new PermissionInfo(next.menuCode, next.menuName, true));
        }
        ViewRuleHandler.getInstance().appendPermission(target, 2);
    }

    private void mergeAndSaveAccount(LoginResponseBody data) {
        // A probe built from the doctor code finds an equal saved entry. If one exists, fields not
        // overwritten below, such as the fingerprint flag, the secret key and the saved
        // department, are kept.
        int idx = localAccounts.indexOf(new LocalAccountInfo(data.getDoctorCode()));
        LocalAccountInfo tmpInfo;
        if (idx >= 0) {
            tmpInfo = localAccounts.get(idx);
        } else {
            tmpInfo = new LocalAccountInfo(data.getDoctorCode());
        }
        tmpInfo.doctorName = data.getDoctorName();
        tmpInfo.professional = data.getProfessional();
        tmpInfo.profTitle = data.getProfTitle();
        tmpInfo.appId = data.getAppId();
        tmpInfo.terminalId = data.getTerminalId();
        tmpInfo.terminalType = data.getTerminalType();
        tmpInfo.terminalModel = data.getTerminalModel();
        tmpInfo.token = data.getToken();
        tmpInfo.tokenExpiredTime = data.getTokenExpiredTime();
        tmpInfo.tokenCreatedTime = data.getTokenCreatedTime();
        tmpInfo.deptList = data.getDeptList();
        // A null or empty menu list is stored as an empty list.
        if (CollectionUtils.isEmpty(data.getMenuItemList())) {
            tmpInfo.menuItemList = new ArrayList<>();
        } else {
            tmpInfo.menuItemList = data.getMenuItemList();
        }

        updateLocalAccountInfo(tmpInfo);
    }

    public void updateLocalAccountInfo(LocalAccountInfo info) {
        if (info == null) {
            return;
        }
        //替换账户信息并排序
        localAccounts.remove(info);
        // Removing and then inserting at the front replaces an equal entry instead of adding a
        // copy. The sort then decides the final order, and the whole list is persisted each time.
        localAccounts.add(0, info);
        Collections.sort(localAccounts);
        DataManager.getInstance().put("account-list", localAccounts);
        // The only place currentAccount is assigned.
        this.currentAccount = info;
    }

    public void updateCurrentDeptToServer(LoginResponseBody.DeptListBean deptListBean, ICallback<?> callback) {
        AccountHelper.updateCurrentDeptToServer(getToken(), deptListBean, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> value) {
                // On success the area and department are copied onto currentAccount and saved; on
                // failure an error toast is shown. In both cases the callback receives the
                // server's code and desc.
                if (value != null && value.isSuccess()) {
                    currentAccount.hospitalCode = deptListBean.getAreaCode();
                    currentAccount.hospitalName = deptListBean.getAreaName();
                    currentAccount.deptCode = deptListBean.getDeptCode();
                    currentAccount.deptName = deptListBean.getDeptName();

                    updateLocalAccountInfo(currentAccount);

                    if (callback != null) {
                        callback.callback(value.code, value.desc, null);
                    }
                } else {
                    ToastUtils.error(value.desc);
                    if (callback != null) {
                        callback.callback(value.code, value.desc, null);
                    }
                }
            }
        });
    }

    /**
     * 退出登录
     */
    public void logout() {
        // The reply is not acted on in any branch, and local account state is not changed here.
        AccountHelper.logout(getToken(), new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> value) {
                if (value != null && value.isSuccess()) {
                    //成功后的处理，可以不做处理
                } else {
                    //失败
                }
            }

            @Override
            public void onError(Throwable throwable) {
                //失败
            }
        });
    }

    private void configDefaultDept(ICallback<LoginResponseBody> callback) {
        LoginResponseBody.DeptListBean lastUseBean = pickDefaultDept(loginResponseBody);
        // With no pick, the callback gets NEED_CHOOSE_DEFAULT_DEPT together with the full login
        // body. Otherwise the pick is sent to the server and, when the reply code is "0", recorded
        // as recently used.
        if (lastUseBean == null) {
            callback.callback(NEED_CHOOSE_DEFAULT_DEPT, "请跳转到科室选择页面", loginResponseBody);

        } else {
            updateCurrentDeptToServer(lastUseBean, (code, desc, data) -> {
                if (code.equals("0")) {
                    updateRecentUseDept(lastUseBean);
                    callback.callback("0", "请直接进入主页", null);
                } else {
                    callback.callback(code, desc, null);
                }
            });
        }
    }

    /**
     * 选择默认科室
     */
    private LoginResponseBody.DeptListBean pickDefaultDept(LoginResponseBody body) {
        //仅一个科室则默认选择此科室
        if (body.getDeptList().size() == 1) {
            // Example: a reply with exactly one department returns that department even if it
            // differs from the saved deptCode.
            return body.getDeptList().get(0);
        }
        //取上一次使用的科室
        int idx = body.getDeptList().indexOf(new LoginResponseBody.DeptListBean(currentAccount.deptCode));
        if (idx >= 0) {
            return body.getDeptList().get(idx);
        }

        // null makes configDefaultDept ask the caller to choose a department.
        return null;
    }

    /**
     * 获取最近动态的科室列表
     * @return
     */
    public List<LoginResponseBody.DeptListBean> getRecentUseDeptList() {
        //<code>list.size()</code>一定小等于4
        return DataManager.getInstance().get(String.valueOf(loginResponseBody.getDoctorCode()), ArrayList.class);
    }

    /**
     * 更新往来动态列表
     * @param deptChoosed 当前选择的科室
     */
    public void updateRecentUseDept(LoginResponseBody.DeptListBean deptChoosed) {
        //当前用户的科室list，同时最多存4条
        List<LoginResponseBody.DeptListBean> list = DataManager.getInstance().get(String.valueOf(loginResponseBody.getDoctorCode()), ArrayList.class);
        // The recent list is stored under the doctor code as its key. A first use starts a
        // one-entry list.
        if (list == null) {
            list = new ArrayList<>();
            deptChoosed.setUseTime(System.currentTimeMillis());
            list.add(deptChoosed);
        } else {
            //只保留当前账号拥有的科室
            if (loginResponseBody != null && loginResponseBody.getDeptList() != null) {
                // Drops saved departments that the current login no longer offers.
                list.removeAll(diff(list, loginResponseBody.getDeptList()));
            }
            //不存在最近使用科室列表中
            if (!list.contains(deptChoosed)) {
                // A new department goes to the front with the current time. An existing one only
                // gets its time refreshed, because contains and equals match it in place.
                deptChoosed.setUseTime(System.currentTimeMillis());
                list.add(0, deptChoosed);
            } else {
                for (LoginResponseBody.DeptListBean tmp : list) {
                    if (tmp.equals(deptChoosed)) {
                        tmp.setUseTime(System.currentTimeMillis());
                    }
                }
            }

        }
        // Only the last element is removed, and this happens before sorting. Example: four saved
        // entries, newest first, plus a new one at index 0 make five; index 4, the oldest, is
        // removed, leaving four.
        if (list.size() > 4) {
            list.remove(list.size() - 1);
        }

        //按使用时间排序
        Collections.sort(list, (o1, o2) -> o2.getUseTime().compareTo(o1.getUseTime()));

        //持久化
        DataManager.getInstance().put(String.valueOf(loginResponseBody.getDoctorCode()), list);
    }


    /**
     * list差集操作
     * @param orginList
     * @param otherList
     * @return
     */
    private List diff(List orginList, List otherList){
        // Collections.copy needs a destination at least as long as the source, so a same-size list
        // of nulls is made first. Example: [A, B, C] minus [B] gives [A, C], and the original list
        // is unchanged.
        List list = new ArrayList(Arrays.asList(new Object[orginList.size()]));
        Collections.copy(list, orginList);
        list.removeAll(otherList);
        return list;
    }

    public boolean isFingerprintDetected() {
        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(DoctorApplication.getInstance());
        // Reports only whether fingerprint hardware exists, not whether any fingerprint is
        // enrolled.
        return fingerprintManagerCompat.isHardwareDetected();
    }

    public LocalAccountInfo getCurrentAccount() {
        return currentAccount;
    }

    public String getToken() {
        // Returns an empty string when no account is current; the request signer receives the same
        // value.
        if(currentAccount==null)return "";
        return currentAccount.token;
    }

    //获取公共消息
    public void getAppMsg(boolean silent, Map<String, Object> params, ICallback<NoticeMsgResponse> callback) {
        // The appId is written into the caller's own map, and a copy of that map is sent. Silent
        // mode passes null instead of the activity.
        params.put("appId", "HLW_DOCTOR_APP");

        AccountHelper.getAppMsg(silent ? null : getOwnActivity(), new HashMap<>(params), new HttpObserver<CommonResponse<NoticeMsgResponse>>() {
            @Override
            public void onNext(CommonResponse<NoticeMsgResponse> value) {
                if (callback != null) {
                    callback.callback(value.code, value.desc, value.data);
                }
            }
        });
    }

    public void getRuntimeParam(String src, String appId, ICallback<RuntimeParamResponseBody> callback) {
        AccountHelper.getRuntimeParam(getOwnActivity(), src, appId, new HttpObserver<CommonResponse<RuntimeParamResponseBody>>() {
            @Override
            public void onNext(CommonResponse<RuntimeParamResponseBody> value) {
                if (callback != null) {
                    callback.callback(value.code, value.desc, value.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network failures reach the callback as code -1 with the throwable's cause in the
                // message, after the parent's handling.
                callback.callback("-1", "网络检测接口调用失败，错误信息：" + e.getCause(), null);
            }
        });
    }

    public void clearLoginStatus() {
    }


    /**
     * Shared by every login route; it turns a login reply into one callback code.
     */
    public class InnerLoginObserver extends HttpObserver<CommonResponse<LoginResponseBody>> {

        private ICallback<LoginResponseBody> callback;
        private LocalAccountInfo account;

        public InnerLoginObserver(LocalAccountInfo account, ICallback<LoginResponseBody> callback) {
            this.callback = callback;
            this.account = account;
        }

        @Override
        public void onNext(CommonResponse<LoginResponseBody> responseBodyCommonResponse) {
            // Success needs both the success flag and data. A successful reply with no departments
            // is reported as NO_ANY_DEPT_PERMISSION, with the data, instead of completing the
            // login.
            if (responseBodyCommonResponse.isSuccess() && responseBodyCommonResponse.data != null) {

                if (responseBodyCommonResponse.data.getDeptList() != null && responseBodyCommonResponse.data.getDeptList().size() > 0) {
                    onLoginResult(responseBodyCommonResponse.data, callback);

                } else {
                    callback.callback(NO_ANY_DEPT_PERMISSION,
                            ResUtils.getString(R.string.tip_no_permission_of_dept),
                            responseBodyCommonResponse.data);
                }
            } else if(FINGER_LOGIN_INVALIDED.equals(responseBodyCommonResponse.code) || FINGER_LOGIN_INVALIDED2.equals(responseBodyCommonResponse.code)) {
                // Clears the flag on the account given to this observer and persists it, which
                // also makes that account current.
                account.fingerprintLoginFlag = false;
                updateLocalAccountInfo(account);

                callback.callback(responseBodyCommonResponse.code,
                        ResUtils.getString(R.string.tip_finger_login_invalided),
                        null);
            } else if(TextUtils.equals(ACCOUNT_NEED_AUTH, responseBodyCommonResponse.code) && responseBodyCommonResponse.data != null){
                callback.callback(responseBodyCommonResponse.code, responseBodyCommonResponse.desc, responseBodyCommonResponse.data);

            } else if("HLWYY-DOCTOR-ACC-3001".equals(responseBodyCommonResponse.code)) {
                // For this code an error toast is shown, and the code, desc and data are
                // forwarded.
                ToastUtils.error("调用雕龙账户验证服务失败");
                callback.callback(responseBodyCommonResponse.code, responseBodyCommonResponse.desc, responseBodyCommonResponse.data);

            } else {
                // All other failures are forwarded with null data.
                callback.callback(responseBodyCommonResponse.code, responseBodyCommonResponse.desc, null);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // A SocketException gets a network-specific message. Both branches use code -1 and
            // include the throwable's cause.
            if (throwable instanceof SocketException) {
                callback.callback("-1", "网络受限，请切换网络或重启设备后再重新登录。错误信息：" + throwable.getCause(), null);
            } else {
                callback.callback("-1", "接口调用失败，错误信息：" + throwable.getCause(), null);
            }
        }
    }
}
