/*
 * Wraps the account endpoints of AccountApi as static calls. Each method packs its arguments into
 * a map or request body, creates a Retrofit Call through ApiUtils, and passes it to
 * HttpUtils.executeAsync inside an HttpTask with the caller's observer. Login-style calls send an
 * app version and several add a care-mode flag of "1" or "0". Some calls wrap the observer in an
 * HttpFrameworkObserver so that only successful responses with data are forwarded.
 */
package com.th.supcom.hlwyy.tjh.doctor.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpFrameworkObserver;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.beans.NoticeMsgResponse;
import com.th.supcom.hlwyy.tjh.doctor.http.api.AccountApi;
import com.th.supcom.hlwyy.tjh.doctor.http.request.SetCurrentDeptRequestBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.DeviceBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.http.response.RuntimeParamResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;
import com.xuexiang.xutil.app.AppUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class AccountHelper {
    /**
     * Sends the device id and password; the observer receives every response, failures included,
     * and "删除中..." is passed as the loading message.
     */
    public static void deleteDevice(Activity activity, String id, String password, Observer<CommonResponse<String>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("password", password);
        Call<CommonResponse<String>> call = ApiUtils.create(AccountApi.class).deleteDevice(params);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer, "删除中..."));
    }

    public static void loginDevices(Activity activity, Observer<CommonResponse<List<DeviceBody>>> observer) {
        HashMap<String, String> params = new HashMap<>();
        // The parameter map is empty, so the request carries no fields of its own.
        Call<CommonResponse<List<DeviceBody>>> call = ApiUtils.create(AccountApi.class).loginDevices(params);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<List<DeviceBody>>>(observer) {
            @Override
            public void onSubscribe(Disposable d) {
                onCustomerSubscribe(d);
            }

            @Override
            public void onNext(CommonResponse<List<DeviceBody>> loginResponseBody) {
                // Responses that are unsuccessful or have null data are dropped here: the caller's
                // onNext is not called, so it gets no result and no reason, only the other
                // forwarded events.
                if (loginResponseBody.isSuccess()) {
                    if (loginResponseBody.data != null) {
                        onCustomerNext(loginResponseBody);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onCustomerError(e);
            }

            @Override
            public void onComplete() {
                onCustomerComplete();
            }
        }, "获取中..."));
    }

    //加密密钥登录
    public static void loginSecretly(Activity activity, String token, String software_secret, Observer<CommonResponse<LoginResponseBody>> observer) {
        TempDataController temp = Controllers.get(TempDataController.class);
        // The stored "version" entry takes priority; when it is null or empty the installed
        // version name is sent instead. The entry must be a String, or the cast throws
        // ClassCastException.
        String tempName = (String) temp.getData("version");
        String version;
        if (TextUtils.isEmpty(tempName)) {
            version = AppUtils.getAppVersionName();
        } else {
            version = tempName;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("version", version);
        try {
            // The secret is URL-encoded before it goes into the map, so software_secret must be
            // non-null. UTF-8 is a charset every Java platform supports, so the catch branch does
            // not run in practice.
            params.put("secret", URLEncoder.encode(software_secret, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The token, version and encoded secret travel as the map, and care mode goes as a
        // separate "1" or "0" argument.
        Call<CommonResponse<LoginResponseBody>> call = ApiUtils.create(AccountApi.class).loginSecretly(params, AppUtil.INSTANCE.isCareMode() ? "1" : "0");

        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer, "正在登录..."));
    }


    //加密密钥登陆，需要加密登陆可以使用
    public static void outLoginBySecret(Activity activity, String software_secret, Observer<CommonResponse<LoginResponseBody>> observer) {
        // Uses the same version rule as loginSecretly, but sends no token; the device model is
        // added instead, and no care-mode flag is passed.
        TempDataController temp = Controllers.get(TempDataController.class);
        String tempName = (String) temp.getData("version");
        String version;
        if (TextUtils.isEmpty(tempName)) {
            version = AppUtils.getAppVersionName();
        } else {
            version = tempName;
        }
        Map<String, String> params = new HashMap<>();
        params.put("version", version);
        params.put("terminalModel", CommonUtils.getDeviceModel());
        try {
            params.put("secret", URLEncoder.encode(software_secret, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Call<CommonResponse<LoginResponseBody>> call = ApiUtils.create(AccountApi.class).outLoginBySecret(params);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer, "正在登录..."));
    }

    //获取加密密钥，需要加密登陆可以使用
    public static void secretKey(Activity activity, String token, Observer<CommonResponse<String>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // Asks for the encryption key that belongs to the given token.
        Call<CommonResponse<String>> call = ApiUtils.create(AccountApi.class).secretKey(params);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<String>>(observer) {
            @Override
            public void onSubscribe(Disposable d) {
                onCustomerSubscribe(d);
            }

            @Override
            public void onNext(CommonResponse<String> loginResponseBody) {
                // As in loginDevices, only a successful response with non-null data reaches the
                // caller; anything else is dropped without notice.
                if (loginResponseBody.isSuccess()) {
                    if (loginResponseBody.data != null) {
                        onCustomerNext(loginResponseBody);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onCustomerError(e);
            }

            @Override
            public void onComplete() {
                onCustomerComplete();
            }
        }, "获取中..."));
    }

    /**
     * 登录
     *
     * @param activity   Activity
     * @param doctorCode 医生号
     * @param password   密码
     * @param observer   响应回调
     */
    @SuppressWarnings("unchecked")
    public static void login(Activity activity, String doctorCode, String password, Observer<CommonResponse<LoginResponseBody>> observer) {
        // The version is chosen as in loginSecretly: the stored override if it is non-empty,
        // otherwise the installed version name.
        TempDataController temp = Controllers.get(TempDataController.class);
        String tempName = (String) temp.getData("version");
        String version;
        if (TextUtils.isEmpty(tempName)) {
            version = AppUtils.getAppVersionName();
        } else {
            version = tempName;
        }

        Map<String, String> params = new HashMap<>();
        params.put("doctorCode", doctorCode);
        params.put("password", password);
        // The device model is sent alongside the credentials, as in outLoginBySecret.
        params.put("terminalModel", CommonUtils.getDeviceModel());
        params.put("version", version);

        // 请求
        Call<CommonResponse<LoginResponseBody>> call = ApiUtils.create(AccountApi.class).login(params, AppUtil.INSTANCE.isCareMode() ? "1" : "0");

        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer, "正在登录..."));
    }

    /**
     * 刷新Token
     *
     * @param doctorCode 用户名
     * @param token      原token
     * @param observer   响应回调
     */
    @SuppressWarnings("unchecked")
    public static void refreshToken(Activity activity, String doctorCode, String token, Observer<CommonResponse<LoginResponseBody>> observer) {
        // Unlike the other login calls, this version ignores the stored override and uses only the
        // installed version name, falling back to the literal "未知版本号" when that is empty.
        String tempName = AppUtils.getAppVersionName();
        String version;
        if (TextUtils.isEmpty(tempName)) {
            version = "未知版本号";
        } else {
            version = tempName;
        }

        Map<String, String> params = new HashMap<>();
        params.put("doctorCode", doctorCode);
        params.put("token", token);
        params.put("version", version);

        // 请求
        Call<CommonResponse<LoginResponseBody>> call = ApiUtils.create(AccountApi.class).refreshToken(params, AppUtil.INSTANCE.isCareMode() ? "1" : "0");

        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer, "正在自动登录..."));
    }

    /**
     * 重新选择部门后，部门信息上送后台
     */
    public static void updateCurrentDeptToServer(String token, LoginResponseBody.DeptListBean dept, Observer<CommonResponse<Void>> observer) {
        // Builds a typed request body rather than a map; dept must be non-null, because its area
        // and department code and name are read directly.
        SetCurrentDeptRequestBody requestBody = new SetCurrentDeptRequestBody();
        requestBody.token = token;
        requestBody.areaCode = dept.getAreaCode();
        requestBody.areaName = dept.getAreaName();
        requestBody.deptCode = dept.getDeptCode();
        requestBody.deptName = dept.getDeptName();

        // 请求
        Call<CommonResponse<Void>> call = ApiUtils.create(AccountApi.class).currentDept(requestBody);
        // A null Activity is passed and no loading message is given, so this request runs without
        // a page or a loading prompt.
        HttpUtils.executeAsync(null, new HttpTask<>(call, observer));
    }

    /**
     * 登出
     *
     * @param token    token
     * @param observer 响应回调
     */
    @SuppressWarnings("unchecked")
    public static void logout(String token, Observer<CommonResponse<Void>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);

        Call<CommonResponse<Void>> call = ApiUtils.create(AccountApi.class).logout(params);

        // Like updateCurrentDeptToServer, this runs with a null Activity and no loading message,
        // so logout can be called without an Activity.
        HttpUtils.executeAsync(null, new HttpTask<>(call, observer));
    }

    /**
     * 发送验证码
     *
     * @param activity Activity
     * @param smsToken smsToken
     * @param observer 响应回调
     */
    @SuppressWarnings("unchecked")
    public static void sendCheckCode(Activity activity, String smsToken, HttpObserver<CommonResponse<String>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("smsToken", smsToken);

        // 请求
        Call<CommonResponse<String>> call = ApiUtils.create(AccountApi.class).sendCheckCode(params);

        // The caller's HttpObserver is passed as it is, so it receives failed responses too.
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    /**
     * 校验验证码
     *
     * @param activity Activity
     * @param smsToken 从发送验证码接口获取的
     * @param smsCode  输入的验证码
     * @param observer 响应回调
     */
    @SuppressWarnings("unchecked")
    public static void verifyCheckCode(Activity activity, String smsToken, String smsCode, HttpObserver<CommonResponse<LoginResponseBody>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("smsToken", smsToken);
        params.put("smsCode", smsCode);

        // 请求
        Call<CommonResponse<LoginResponseBody>> call = ApiUtils.create(AccountApi.class).verifyCheckCode(params);

        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

    @SuppressWarnings("unchecked")
    public static void getAppMsg(Activity activity, HashMap<String, Object> params, HttpObserver<CommonResponse<NoticeMsgResponse>> observer) {
        Call<CommonResponse<NoticeMsgResponse>> call = ApiUtils.create(AccountApi.class).getAppMsg(params);

        // Unlike loginDevices and secretKey, this wrapper forwards every response, successful or
        // not, and overrides only onNext, leaving the other events to HttpFrameworkObserver's own
        // handling.
        HttpUtils.executeAsync(activity, new HttpTask<>(call, new HttpFrameworkObserver<CommonResponse<NoticeMsgResponse>>(observer) {
            @Override
            public void onNext(CommonResponse<NoticeMsgResponse> noticeMsgResponseCommonResponse) {
                onCustomerNext(noticeMsgResponseCommonResponse);
            }
        }));
    }


    /**
     * 获取运行参数
     *
     * @param activity  Activity
     * @param paramName 参数名
     * @param paramType 参数类型
     * @param observer  响应回调
     */
    @SuppressWarnings("unchecked")
    public static void getRuntimeParam(Activity activity, String paramName, String paramType, Observer<CommonResponse<RuntimeParamResponseBody>> observer) {
        // paramName and paramType go straight to the API method as separate arguments rather than
        // through a map.
        Call<CommonResponse<RuntimeParamResponseBody>> call = ApiUtils.create(AccountApi.class).getRuntimeParam(paramName, paramType);
        HttpUtils.executeAsync(activity, new HttpTask<>(call, observer));
    }

}
