/*
 * Adds identifying headers to every outgoing request. Unless the request URL is in the ignore set,
 * it also adds the current user's token and an MD5 signature over path, app id, terminal id,
 * timestamp and token. The path is the last two segments of the decoded URL, and one timestamp
 * value goes into both the header and the signature. A 401 response is reported on RxBus as an
 * AUTH_FAILED account status change, and the response is still returned to the caller.
 */
package com.th.supcom.hlwyy.tjh.doctor.http;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.message.MessageBizType;
import com.th.supcom.hlwyy.tjh.doctor.message.payload.AccountStatusChangedPayload;
import com.xuexiang.xutil.security.CipherUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 * 调用接口签名 拦截器
 */
public class RequestSignInterceptor implements Interceptor {

    /**
     * 签名模范
     */
    private static final String SIGN_TEMPLATE = "Path=%s&S-App-ID=%s&S-Terminal-ID=%s&S-Timestamp=%s&S-Token=%s";

    private static final String TAG = "RequestSignInterceptor";

    /**
     * Looked up once when the interceptor is built; each signed request asks it for the current
     * token.
     */
    public AccountController accountController = Controllers.get(AccountController.class);

    /**
     * Full URLs without query string, matched exactly against each decoded request URL.
     */
    public final Set<String> IGNORE_SIGN_URLS = new HashSet<>();

    public final String DEVICE_ID;

    public RequestSignInterceptor(String deviceId) {
        this.DEVICE_ID = deviceId;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        try {
            return doIntercept(chain);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        }
    }

    /**
     * 执行拦截
     */
    private Response doIntercept(@NotNull Chain chain) throws Exception {
        long currentTimeMillis = new Date().getTime();

        //原始请求
        Request originalRequest = chain.request();
        Request.Builder request = originalRequest.newBuilder();
        // Decoded so that both the signed path and the ignore-list lookup see the decoded form of
        // the URL.
        String currentUrl = URLDecoder.decode(originalRequest.url().toString(), "UTF-8");
        String currentPath = calcPathFromUrl(currentUrl);
        //header设置
        //客户端当前时间戳
        request.addHeader("S-Timestamp", String.valueOf(currentTimeMillis));
        //服务地址
        request.addHeader("Path", currentPath);
        // 应用ID
        request.addHeader("S-App-ID", "HLW-YS");
        // 终端类型
        request.addHeader("S-Terminal-TYPE", "Android");
        //终端编号
        request.addHeader("S-Terminal-ID", DEVICE_ID);
        if ("POST".equals(originalRequest.method())) {
            request.addHeader("Content-Type", "application/json;charset=UTF-8");
        } else {
            request.addHeader("Content-Type", "text/html;charset=UTF-8");
        }
        //忽略的URL
        int beginParams = currentUrl.indexOf("?");
        String currentUrlWithOutParams = currentUrl;
        if (beginParams > 0) {
            currentUrlWithOutParams = currentUrl.substring(0, beginParams);
        }

        if (!IGNORE_SIGN_URLS.contains(currentUrlWithOutParams)) {
            //当前登录用户token
            String authToken = accountController.getToken();
            //签名值
            String signature = CipherUtils.md5(String.format(SIGN_TEMPLATE, currentPath, "HLW-YS", DEVICE_ID, currentTimeMillis, authToken));
            //登录用户token
            request.addHeader("S-Token", authToken);
            //签名值
            request.addHeader("S-Signature", signature);
        }
        Response response = chain.proceed(request.build());
        // On 401 a status-changed message is posted for listeners, and the response still goes
        // back unchanged.
        if (response.code() == 401) {
            AccountStatusChangedPayload statusChangedPayload = new AccountStatusChangedPayload();
            statusChangedPayload.terminalId ="xxx";
            statusChangedPayload.status = "AUTH_FAILED";
            RxBus.get().post(MessageBizType.ACC_STATUS_CHANGED.name(), statusChangedPayload);
        }
        return response;
    }


    private String calcPathFromUrl(String originalUrl) throws IOException {

        String currentPath = originalUrl;
        // 开始参数键值对所在位置
        int beginParams = originalUrl.indexOf("?");
        //查找到 含有参数信息
        if (beginParams >= 0) {
            currentPath = originalUrl.substring(0, beginParams);
        }
        String[] paths = currentPath.split("/");
        if (paths.length < 2) {
            throw new IOException("接口路径不得小于2级，当前路径：" + currentPath);
        }
        return "/" + paths[paths.length - 2] + "/" + paths[paths.length - 1];
    }

    /**
     * 添加忽略的URL
     */
    public void appendIgnoreUrl(String ignoreUrl) {
        if (!IGNORE_SIGN_URLS.contains(ignoreUrl)) {
            IGNORE_SIGN_URLS.add(ignoreUrl);
        }
    }


    /**
     * 添加忽略的URL
     */
    public void appendIgnoreUrlList(List<String> ignoreUrlList) {
        // Entries only accumulate; nothing here removes a URL once added.
        IGNORE_SIGN_URLS.addAll(ignoreUrlList);
    }

}
