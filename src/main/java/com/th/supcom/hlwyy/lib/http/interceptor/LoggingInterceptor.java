/*
 * OkHttp interceptor kept as one shared instance. It logs each request and response at a level
 * chosen at runtime and reports each call's timing and status to a tracker endpoint. intercept
 * logs the request, passes it down the chain, and logs either the reply or the failure. In both
 * cases it calls sendTrace, which posts a one-span JSON list asynchronously on a separate client,
 * so the traced call is not held up. The level and the tracker URL are read on every call, so a
 * change applies from the next request on.
 */
package com.th.supcom.hlwyy.lib.http.interceptor;

import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs requests and responses. While LibConfigs.trackerUrl is set, each request is also sent there as a zipkin span.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Declaration order matters: compareTo against HEADERS includes headers at HEADERS and BODY,
     * while bodies are logged only at BODY.
     */
    public enum Level {NONE, BASIC, HEADERS, BODY}

    private static final String TAG = "HttpLogging";
    /**
     * At most 1 MiB (1048576 bytes) of a response body is copied into the log.
     */
    private static final long MAX_BODY_LOG = 1024 * 1024;
    private static final LoggingInterceptor instance = new LoggingInterceptor();

    /**
     * A plain new client with no interceptors, so the tracker posts do not pass through this
     * interceptor and are not traced themselves.
     */
    private final OkHttpClient trackerClient = new OkHttpClient();
    private final Random random = new Random();
    /**
     * volatile, so a setLevel call on one thread is seen by requests running on OkHttp's threads.
     */
    private volatile Level level = Level.BASIC;

    public static LoggingInterceptor get() {
        return instance;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The span timestamp is wall-clock time in microseconds; the duration comes from nanoTime,
        // which cannot jump with clock changes.
        long startMicros = System.currentTimeMillis() * 1000;
        long startNs = System.nanoTime();
        if (level != Level.NONE) {
            StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
            if (level.compareTo(Level.HEADERS) >= 0) {
                sb.append('\n').append(request.headers());
            }
            RequestBody body = request.body();
            // Multipart bodies are skipped. String.valueOf turns a missing content type into
            // "null", which does not start with "multipart", so those bodies are logged.
            if (level == Level.BODY && body != null && !String.valueOf(body.contentType()).startsWith("multipart")) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                sb.append('\n').append(buffer.readUtf8());
            }
            Logger.dTag(TAG, sb.toString());
        }
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Logger.eTag(TAG, "<-- HTTP FAILED: " + request.url() + " " + e);
            // A call that fails with no response is traced with status -1 before the exception is
            // rethrown.
            sendTrace(request, startMicros, (System.nanoTime() - startNs) / 1000, -1);
            throw e;
        }
        long durationMicros = (System.nanoTime() - startNs) / 1000;
        if (level != Level.NONE) {
            StringBuilder sb = new StringBuilder("<-- ").append(response.code()).append(' ').append(request.url())
                    .append(" (").append(durationMicros / 1000).append("ms)");
            if (level.compareTo(Level.HEADERS) >= 0) {
                sb.append('\n').append(response.headers());
            }
            if (level == Level.BODY) {
                // peekBody copies up to the cap without consuming the body, so the caller can
                // still read the full response.
                sb.append('\n').append(response.peekBody(MAX_BODY_LOG).string());
            }
            Logger.dTag(TAG, sb.toString());
        }
        sendTrace(request, startMicros, durationMicros, response.code());
        return response;
    }

    private void sendTrace(Request request, long timestampMicros, long durationMicros, int status) {
        String trackerUrl = LibConfigs.trackerUrl;
        if (TextUtils.isEmpty(trackerUrl)) {
            return;
        }
        Map<String, Object> span = new HashMap<>();
        // Random 64-bit ids printed as 16 hex digits; %x prints a negative long in two's
        // complement, for example -1 becomes ffffffffffffffff.
        span.put("traceId", String.format("%016x", random.nextLong()));
        span.put("id", String.format("%016x", random.nextLong()));
        span.put("name", request.method() + " " + request.url().encodedPath());
        span.put("kind", "CLIENT");
        span.put("timestamp", timestampMicros);
        span.put("duration", durationMicros);
        // String.valueOf writes a null appId as the text "null".
        span.put("localEndpoint", Collections.singletonMap("serviceName", String.valueOf(LibConfigs.appId)));
        Map<String, String> tags = new HashMap<>();
        tags.put("http.method", request.method());
        tags.put("http.path", request.url().encodedPath());
        tags.put("http.status_code", String.valueOf(status));
        span.put("tags", tags);
        // The request body is a JSON list holding this one span.
        String json = CommonUtils.toJson(Collections.singletonList(span));
        trackerClient.newCall(new Request.Builder().url(trackerUrl)
                .post(RequestBody.create(json, MediaType.parse("application/json"))).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.wTag(TAG, "链路信息上送失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response releases its connection; the tracker's reply is otherwise
                // ignored.
                response.close();
            }
        });
    }
}
