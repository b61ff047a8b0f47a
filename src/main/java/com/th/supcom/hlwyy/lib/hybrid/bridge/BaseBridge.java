/*
 * Base for JavaScript bridges. It holds the AgentWeb weakly and sends results back to the page by
 * calling the JavaScript function _eventBus.post with a callback id, a code, a description and
 * data. Subclasses pass the callbackId they got from JavaScript into postEventToJS once their work
 * finishes.
 */
package com.th.supcom.hlwyy.lib.hybrid.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ICallback;

import java.lang.ref.WeakReference;

public class BaseBridge {

    /**
     * Weak, so the bridge does not keep the web view alive; once it is collected, postEventToJS
     * drops events without any error.
     */
    protected WeakReference<AgentWeb> agentWebWeakReference = null;

    public BaseBridge(AgentWeb agentWeb) {
        agentWebWeakReference = new WeakReference<>(agentWeb);
    }

    /**
     * 获取桥接版本
     *
     * @return
     */
    @JavascriptInterface
    public int getBridgeVersion() {
        return 1;
    }

    public final void postEventToJS(final String callbackId, String code, String desc, Object data) {
        postEventToJS(callbackId, code, desc, data, null);
    }

    /**
     * H5注册事件的回调
     */
    public final void postEventToJS(final String callbackId, String code, String desc, Object data, ICallback<String> callback) {
        // A callbackId of "-1" means the caller wants no reply, so nothing is posted.
        if ("-1".equals(callbackId)) {
            return;
        }

        ValueCallback valueCallback = null;
        if (callback == null) {
            valueCallback = null;
        } else {
            // The JavaScript return value reaches the Java callback with code "0" and desc "ok".
            valueCallback = (ValueCallback<String>) s -> callback.callback("0", "ok", s);
        }

        if (agentWebWeakReference.get() != null) {
            // An instance's class is never primitive, so only Strings are sent as they are; every
            // other value, including boxed numbers and null, goes through CommonUtils.toJson.
            if (data != null && (data.getClass().isPrimitive() || data instanceof String)) {
                agentWebWeakReference.get().getJsAccessEntrace()
                        .quickCallJs("_eventBus.post", valueCallback, callbackId, code, desc, data.toString());
            } else {
                agentWebWeakReference.get().getJsAccessEntrace()
                        .quickCallJs("_eventBus.post", valueCallback, callbackId, code, desc, CommonUtils.toJson(data));
            }

        }
    }
}
