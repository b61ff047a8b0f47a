/*
 * Lets page JavaScript send HTTP GET and POST calls through Retrofit interfaces and get the parsed
 * response back asynchronously. Each call picks the signed or unsigned API interface and builds a
 * Call. It then hands that Call to HttpUtils.executeAsync, wrapped in an HttpTask with the
 * caller's tag. When the response arrives, its code, desc and data go to the page through
 * postEventToJS under the caller's callbackId. The bridge reports version 2 in place of the base
 * class's 1.
 */
package com.th.supcom.hlwyy.lib.hybrid.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.fasterxml.jackson.core.type.TypeReference;
import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.tjh.doctor.http.api.CommonNoSignApi;
import com.th.supcom.hlwyy.tjh.doctor.http.api.CommonSignApi;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;

/**
 * 请求接口
 */
public class HttpBridge extends BaseBridge {
    // ============================= 构造器

    public HttpBridge(AgentWeb agentWeb) {
        super(agentWeb);
    }

    // ============================= 网络请求

    /**
     * 发送get请求
     *
     * @param url            完整的地址
     * @param paramsJson     请求参数，json 字符串
     * @param sign           接口是否需要签名
     * @param tag            请求标签，用于取消请求
     * @param useOwnActivity 是否使当前Activity来管理（当前请求绑定当前页面的生命周期，防止重复提交）
     * @param callbackId     查看 {@link #postEventToJS(String, String, String, Object)}
     * @param timeout        当前请求经超时时间
     */
    @SuppressWarnings("unchecked")
    @JavascriptInterface
    public void get(String url, String paramsJson, boolean sign, String tag, boolean useOwnActivity, final String callbackId, long timeout) {
        // The parameter JSON is read into a map, so it is expected to be a JSON object.
        Map<String, Object> params = CommonUtils.fromJson(paramsJson, new TypeReference<Map<String, Object>>() {
        });
        Call<CommonResponse<Object>> call;
        // A request is signed only when sign is true and the URL starts with the configured
        // gateway. For example, sign=true with a URL on another host still goes out unsigned.
        if (!sign || isThirdApi(url)) {
            call = ApiUtils.create(CommonNoSignApi.class).get(url, params, timeout);
        } else {
            call = ApiUtils.create(CommonSignApi.class).get(url, params, timeout);
        }

        // With useOwnActivity, the request is bound to BaseController's current activity;
        // otherwise no activity is passed.
        HttpUtils.executeAsync(useOwnActivity ? BaseController.getOwnActivity() : null,
                new HttpTask<>(call,
                        new HttpObserver<CommonResponse<Object>>() {
                            @Override
                            public void onNext(CommonResponse<Object> commonResponse) {
                                // Only onNext is overridden here, and the response it receives is
                                // forwarded to the page under the captured callbackId.
                                postEventToJS(callbackId, commonResponse.code, commonResponse.desc, commonResponse.data);
                            }
                        }, tag));
    }


    /**
     * 发送post请求
     *
     * @param url            完整的地址
     * @param jsonBody       请求体，json 字符串
     * @param sign           接口是否需要签名
     * @param tag            请求标签，用于取消请求
     * @param useOwnActivity 是否使当前Activity来管理（当前请求绑定当前页面的生命周期，防止重复提交）
     * @param callbackId     查看 {@link #postEventToJS(String, String, String, Object)}
     * @param timeout        当前请求经超时时间
     */
    @SuppressWarnings("unchecked")
    @JavascriptInterface
    public void post(String url, String jsonBody, boolean sign, String tag, boolean useOwnActivity, final String callbackId, long timeout) {
        Object requestBody;
        Activity activity = null;
        // The first character decides the body type. An empty or null body sends no body. Text
        // starting with "{" is parsed into a map, and text starting with "[" into a list. Anything
        // else, such as plain text abc, is sent as the raw string.
        if (TextUtils.isEmpty(jsonBody)) {
            jsonBody = null;
            requestBody = null;
        } else if (jsonBody.startsWith("{")) {
            requestBody = CommonUtils.fromJson(jsonBody, new TypeReference<Map<String, Object>>() {
            });
        } else if (jsonBody.startsWith("[")) {
            requestBody = CommonUtils.fromJson(jsonBody, new TypeReference<ArrayList<Object>>() {
            });
        } else {
            requestBody = jsonBody;
        }
        Call<CommonResponse<Object>> call;
        if (!sign || isThirdApi(url)) {
            call = ApiUtils.create(CommonNoSignApi.class).post(url, requestBody, timeout);
        } else {
            call = ApiUtils.create(CommonSignApi.class).post(url, requestBody, timeout);
        }

        // activity is still null at this point, so the non-owned case passes no activity, as in
        // get().
        HttpUtils.executeAsync(useOwnActivity ? BaseController.getOwnActivity() : activity,
                new HttpTask<>(call,
                        new HttpObserver<CommonResponse<Object>>() {
                            @Override
                            public void onNext(CommonResponse<Object> commonResponse) {
                                postEventToJS(callbackId, commonResponse.code, commonResponse.desc, commonResponse.data);
                            }
                        }, tag));
    }

    /**
     * An empty URL counts as third-party and is never signed. Any URL not starting with
     * LibConfigs.gatewayUrl also counts as third-party.
     */
    private boolean isThirdApi(String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        return !url.startsWith(LibConfigs.gatewayUrl);
    }

    /**
     * 获取桥接版本
     *
     * @return
     */
    @Override
    @JavascriptInterface
    public int getBridgeVersion() {
        // Reports 2 where BaseBridge reports 1.
        return 2;
    }
}
