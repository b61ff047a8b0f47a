/*
 * Gives page JavaScript a key-value store backed by the TempDataController from Controllers.
 * Values come in and go out as JSON text and are converted with CommonUtils.
 */
package com.th.supcom.hlwyy.lib.hybrid.bridge;

import android.webkit.JavascriptInterface;

import com.fasterxml.jackson.core.type.TypeReference;
import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;

/**
 * web中数据临时存储
 */
public class TempDataBridge extends BaseBridge {

    private TempDataController dataController;

    public TempDataBridge(AgentWeb agentWeb) {
        super(agentWeb);
        dataController = Controllers.get(TempDataController.class);
    }

    @JavascriptInterface
    public boolean saveData(String key, String jsonKey) {
        // The second argument is the value as JSON text. It is parsed into a generic object (map,
        // list, string or number) before it is stored.
        Object data = CommonUtils.fromJson(jsonKey, new TypeReference<Object>() {
        });
        return dataController.saveData(key, data);
    }

    @SuppressWarnings("unchecked")
    @JavascriptInterface
    public String getData(String key) {
        return CommonUtils.toJson(dataController.getData(key));
    }

    @JavascriptInterface
    public String delete(String key) {
        // Whatever the controller returns for the removed key is serialized to JSON for the page.
        return CommonUtils.toJson(dataController.delete(key));
    }

    @JavascriptInterface
    public void clear() {
        dataController.clear();
    }
}
