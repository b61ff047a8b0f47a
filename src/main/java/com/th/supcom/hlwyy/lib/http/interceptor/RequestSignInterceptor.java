/*
 * Signs every outgoing OkHttp request with identifying headers and, unless its URL is in the
 * ignore set, an MD5 signature. intercept delegates to doIntercept, which derives a two-segment
 * path with calcPathFromUrl, adds timestamp, path, app, terminal and content-type headers, and
 * signs with the token from the static tokenSupplier. After the request proceeds, a 401 response
 * triggers the static authFailHandler. Both static hooks must be assigned before a signed request
 * or a 401 passes through, since they are dereferenced without checks.
 */
package com.th.supcom.hlwyy.lib.http.interceptor;

import android.text.TextUtils;

import androidx.core.util.Consumer;
import androidx.core.util.Supplier;

import com.xuexiang.xutil.security.CipherUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求签名拦截器
 */
public class RequestSignInterceptor implements Interceptor {
    /**
     * 忽略签名的接口
     */
    public final Set<String> IGNORE_SIGN_URLS = new HashSet<>();
    /**
     * Static, so one handler is shared by every instance; it is called with null after any 401
     * response.
     */
    public static Consumer<Void> authFailHandler;
    /**
     * Queried once per signed request; a null or empty result selects the template without the
     * token.
     */
    public static Supplier<String> tokenSupplier;
    public final String APP_ID;
    public final String TERMINAL_TYPE;
    public final String DEVICE_ID;

    private static final String SIGN_TEMPLATE = "Path=%s&S-App-ID=%s&S-Terminal-ID=%s&S-Timestamp=%s&S-Token=%s";

    private static final String SIGN_TEMPLATE_WITHOUT_TOKEN = "Path=%s&S-App-ID=%s&S-Terminal-ID=%s&S-Timestamp=%s";

    public RequestSignInterceptor(String appId, String terminalType, String deviceId) {
        this.APP_ID = appId;
        this.TERMINAL_TYPE = terminalType;
        this.DEVICE_ID = deviceId;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        // OkHttp lets intercept throw only IOException, so other failures are wrapped; a
        // SocketException is rebuilt with the same message so callers can still tell it apart by
        // type.
        try {
            return doIntercept(chain);
        } catch (SocketException e) {
            e.printStackTrace();
            throw new SocketException(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        }
    }

    private Response doIntercept(Chain chain) throws Exception {
        long tt = new Date().getTime();
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The decoded URL feeds the Path header, the signature and the ignore-set lookup, so
        // ignore entries must match this decoded form, including scheme and host.
        String originUrl = URLDecoder.decode(request.url().toString(), "UTF-8");
        String urlPath = calcPathFromUrl(originUrl);
        builder.addHeader("S-Timestamp", String.valueOf(tt));
        builder.addHeader("Path", urlPath);
        builder.addHeader("S-App-ID", APP_ID);
        builder.addHeader("S-Terminal-TYPE", TERMINAL_TYPE);
        builder.addHeader("S-Terminal-ID", DEVICE_ID);
        if ("POST".equals(request.method())) {
            builder.addHeader("Content-Type", "application/json;charset=UTF-8");
        } else {
            builder.addHeader("Content-Type", "text/html;charset=UTF-8");
        }
        int endIdx = originUrl.indexOf("?");
        String noParaUrl = endIdx > 0 ? originUrl.substring(0, endIdx) : originUrl;
        if (!IGNORE_SIGN_URLS.contains(noParaUrl)) {
            /**
             * 获取token进行签名验证
             */
            String token = tokenSupplier.get();
            String sign;
            // Example: path /user/list, app A, device D, time 123 and no token give
            // Path=/user/list&S-App-ID=A&S-Terminal-ID=D&S-Timestamp=123, and its MD5 becomes
            // S-Signature.
            if (TextUtils.isEmpty(token)) {
                sign = String.format(SIGN_TEMPLATE_WITHOUT_TOKEN, urlPath, APP_ID, DEVICE_ID, tt);
            } else {
                sign = String.format(SIGN_TEMPLATE, urlPath, APP_ID, DEVICE_ID, tt, token);
            }
            String signData = CipherUtils.md5(sign);
            // A null token is sent as an empty value, so signed requests always carry the header.
            builder.addHeader("S-Token", token == null ? "" : token);
            builder.addHeader("S-Signature", signData);
        }
        Response response = chain.proceed(builder.build());
        // The handler runs, but the 401 response is still returned to the caller.
        if (401 == response.code()) {
            authFailHandler.accept(null);
        }
        return response;
    }

    /**
     * 取域名后面的链接作为签名数据
     *
     * @param url 请求的url，包含所有参数
     * @return 返回后面path数据
     * @throws IOException 如果路径数据只有一级，则抛出IO异常
     */
    private String calcPathFromUrl(String url) throws IOException {
        int pathEnd = url.indexOf("?");
        if (pathEnd >= 0) {
            url = url.substring(0, pathEnd);
        }
        String[] pathPart = url.split("/");
        if (pathPart.length < 2) {
            throw new IOException("接口路径不得小于2级，当前路径：" + url);
        }
        return "/" + pathPart[pathPart.length - 2] + "/" + pathPart[pathPart.length - 1];
    }

    //region 设置方法
    public void appendIgnoreUrl(String url) {
        if (!IGNORE_SIGN_URLS.contains(url)) {
            IGNORE_SIGN_URLS.add(url);
        }
    }

    /**
     * Entries are compared against the decoded URL without its query; the set drops duplicates.
     */
    public void appendIgnoreUrlList(List<String> urlList) {
        IGNORE_SIGN_URLS.addAll(urlList);
    }
    //endregion
}
