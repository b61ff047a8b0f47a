/*
 * Keeps system parameters in two maps. Each key is paramKey, or paramKey plus "_" plus areaCode
 * when an area code is given. One map holds locally preset template values; the other is a live
 * cache filled from server replies or put calls. init stores the templates once and asks the
 * server for their keys as one comma-separated list. getAsync reads the live cache, then the
 * server, then the matching template. Server results enter the cache through appendParamsToCache,
 * which keeps any entry already present. Two further requests fetch CMS text by template and the
 * tool-box menu, and pass the server's code, desc and data straight to the callback.
 */
package com.th.supcom.hlwyy.tjh.doctor.controller;

import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.tjh.doctor.beans.FirstVisitTipsBean;
import com.th.supcom.hlwyy.tjh.doctor.beans.ParamInfo;
import com.th.supcom.hlwyy.tjh.doctor.http.api.ParamsApi;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;

/**
 * 参数管理控制器
 */

public class ParamsController extends BaseController {
    private static final String TAG = "ParamsController";
    /**
     * Preset parameters from init, stored under the same composite key. A non-empty map is what
     * marks init as done, and only init with doClean empties it; clearCache does not.
     */
    private final Map<String, ParamInfo> TEMPLATES_CACHE = new HashMap<>();
    /**
     * Live values read by get. It is written both by callers of put and from HTTP response
     * callbacks.
     */
    private final Map<String, ParamInfo> paramsCache = new ConcurrentHashMap<>();

    /**
     * doClean wipes both maps first. If templates are already loaded, the callback gets a copy of
     * the live cache in no set order, with code "0", and no server call is made. Otherwise the
     * templates are stored and the callback later gets the server's reply, not the templates.
     */
    public void init(List<ParamInfo> templates, boolean doClean, ICallback<List<ParamInfo>> callback) {
        if (doClean) {
            // 清空缓存
            Logger.wTag(TAG, "清除系统参数缓存");
            TEMPLATES_CACHE.clear();
            paramsCache.clear();
        }
        // An empty templates list leaves this map empty, so the next init queries the server
        // again.
        if (TEMPLATES_CACHE.size() > 0) {
            // 已经初始化本地缓存，不再重复初始化
            if (callback != null) {
                List<ParamInfo> params = new ArrayList<>();
                params.addAll(paramsCache.values());
                Logger.iTag(TAG, "系统参数不需重复初始化");
                callback.callback("0", "系统参数不需重复初始化", params);
            }
            return;
        }
        if (!CollectionUtils.isEmpty(templates)) {
            for (ParamInfo param : templates) {
                // For paramKey "A" and areaCode "01" the key is "A_01"; with a null or empty area
                // code it is just "A".
                String paramsCacheKey = param.paramKey + (TextUtils.isEmpty(param.areaCode) ? "" : "_" + param.areaCode);
                TEMPLATES_CACHE.put(paramsCacheKey, param);
            }
        }

        // 从服务器端获取最新的参数
        String paramKeys = null;
        // Only paramKey is sent, never areaCode, so templates A_01, A_02 and B give "A,A,B". With
        // no templates the list stays null and is passed on as is.
        for (ParamInfo param : templates) {
            if (paramKeys == null) {
                paramKeys = param.paramKey;
            } else {
                paramKeys += "," + param.paramKey;
            }
        }
        queryParamsFromServer(paramKeys, callback);
    }

    /**
     * 添加参数
     *
     * @param param 参数对象
     */
    public ParamInfo put(String paramKey, String areaCode, ParamInfo param) {
        // Overwrites unconditionally and returns the previous value or null, unlike
        // appendParamsToCache, which never replaces an entry. The key is built the same way get
        // builds it.
        String paramCacheKey = !TextUtils.isEmpty(areaCode) ? paramKey + "_" + areaCode : paramKey;
        return paramsCache.put(paramCacheKey, param);
    }

    /**
     * 根据参数key获取参数
     *
     * @param paramKey 参数key值
     * @return 返回参数对象
     */
    public ParamInfo get(String paramKey, String areaCode) {
        // Reads only the live cache, never the templates; a miss returns null.
        String paramCacheKey = !TextUtils.isEmpty(areaCode) ? paramKey + "_" + areaCode : paramKey;
        return paramsCache.get(paramCacheKey);
    }

    /**
     * 清空缓存
     */
    public void clearCache() {
        // Templates are kept, so a later init without doClean still skips the server and reports
        // the now-empty cache.
        paramsCache.clear();
    }

    /**
     * 根据参数key获取参数
     *
     * @param paramKey 参数key值
     * @param callback 回调函数
     */
    public void getAsync(String paramKey, String areaCode, ICallback<List<ParamInfo>> callback) {
        // A cache hit answers synchronously on the calling thread with a one-element list. A miss
        // asks the server for paramKey alone, without the area code.
        ParamInfo param = get(paramKey, areaCode);
        if (param == null) {
            // 从服务端获取参数列表
            queryParamsFromServer(paramKey, (code, msg, resultObject) -> {
                if ("0".equals(code)) {
                    // The server's whole list is passed on, so it may hold entries for other area
                    // codes, not just the one asked for.
                    callback.callback(code, msg, resultObject);
                } else {
                    String key = paramKey;
                    if (!TextUtils.isEmpty(areaCode)) {
                        key += "_" + areaCode;
                    }
                    // On server failure, the template with the same composite key is copied into
                    // the live cache so the next get hits. Its serverFlag stays as the template
                    // had it, unlike server entries, which get 1.
                    ParamInfo localParam = TEMPLATES_CACHE.get(key);
                    Logger.wTag(TAG, "尝试从本地预置数据中获取参数：" + key);
                    if (localParam != null) {
                        Logger.iTag(TAG, "从本地预置数据中获取参数成功：" + key);
                        paramsCache.put(key, localParam);
                        callback.callback("0", "从本地预置数据中获取参数：" + key, Arrays.asList(localParam));
                    } else {
                        callback.callback(code, msg, resultObject);
                    }
                }
            });

        } else {
            callback.callback("0", "ok", Arrays.asList(param));
        }
    }

    /**
     * Tags each new entry with serverFlag by writing onto the ParamInfo object itself before
     * caching. Entries already present are skipped, so a changed server value is ignored until
     * clearCache or init with doClean removes the old one.
     */
    private void appendParamsToCache(List<ParamInfo> listData, int serverFlag) {
        for (ParamInfo param : listData) {
            String paramCacheKey = TextUtils.isEmpty(param.areaCode) ? param.paramKey : param.paramKey + "_" + param.areaCode;
            ParamInfo paramInfo = paramsCache.get(paramCacheKey);
            // 缓存参数对象已存在时忽略
            if (paramInfo == null) {
                param.serverFlag = serverFlag;
                paramsCache.put(paramCacheKey, param);
            }
        }
    }

    /**
     * 根据参数key获取参数
     *
     * @param paramKeys 参数key值列表，多个值之间，使用半角逗号分隔
     * @param callback  回调函数
     */
    private void queryParamsFromServer(String paramKeys, ICallback<List<ParamInfo>> callback) {
        // An empty data list counts as failure, and the callback then gets "-1" and a null list.
        // The callback may be null.
        Call<CommonResponse<List<ParamInfo>>> call = ApiUtils.create(ParamsApi.class).paramsList(paramKeys);
        HttpUtils.executeAsync(null, new HttpTask<>(call, new HttpObserver<CommonResponse<List<ParamInfo>>>() {
            @Override
            public void onNext(CommonResponse<List<ParamInfo>> resp) {
                if (resp.isSuccess() && !CollectionUtils.isEmpty(resp.data)) {
                    appendParamsToCache(resp.data, 1);
                    if (callback != null) {
                        callback.callback("0", "参数获取成功", resp.data);
                    }
                } else if (callback != null) {
                    callback.callback("-1", "参数获取失败", null);
                }
            }

        }));
    }

    /**
     * 运行时，根据参数key获取参数，然后缓存
     *
     * @param paramKeys 参数key值列表，多个值之间，使用半角逗号分隔
     * @param callback  回调函数
     */
    public void getRuntimeParams(String paramKeys, ICallback<List<ParamInfo>> callback) {
        // Same response handling and caching as queryParamsFromServer, but public and sent to the
        // runtime-parameters endpoint.
        Call<CommonResponse<List<ParamInfo>>> call = ApiUtils.create(ParamsApi.class).getRuntimeParams(paramKeys);
        HttpUtils.executeAsync(null, new HttpTask<>(call, new HttpObserver<CommonResponse<List<ParamInfo>>>() {
            @Override
            public void onNext(CommonResponse<List<ParamInfo>> resp) {
                if (resp.isSuccess() && !CollectionUtils.isEmpty(resp.data)) {
                    appendParamsToCache(resp.data, 1);
                    if (callback != null) {
                        callback.callback("0", "参数获取成功", resp.data);
                    }
                } else if (callback != null) {
                    callback.callback("-1", "参数获取失败", null);
                }
            }
        }));
    }

    /*
     * 根据template获取话术
     * */
    public void getCMSDataByKey(String template, ICallback<List<FirstVisitTipsBean>> callback) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("template", template);
        Call<CommonResponse<List<FirstVisitTipsBean>>> call = ApiUtils.create(ParamsApi.class).getCMSDataByKey(template);
        // Unlike the parameter queries, this passes the owning activity and hands the server's
        // code, desc and data to the callback without checking for success.
        HttpUtils.executeAsync(getOwnActivity(), new HttpTask<>(call, new HttpObserver<CommonResponse<List<FirstVisitTipsBean>>>() {
            @Override
            public void onNext(CommonResponse<List<FirstVisitTipsBean>> resp) {
                if (callback != null) {
                    callback.callback(resp.code, resp.desc, resp.data);
                }
            }
        }));
    }

    /*
     * 获取工具箱list
     * */
    public void getMenus(HashMap hashMap, ICallback<String> callback) {
        // Writes the fixed appId and privilege into the caller's own map, so the caller sees them
        // afterwards. A null map is sent as null.
        if (hashMap != null) {
            hashMap.put("appId", "TJH_MENU_TOOLS");
            hashMap.put("privilege", "HLWYY_NORMAL");
        }
        Call<CommonResponse<String>> call = ApiUtils.create(ParamsApi.class).getMenus(hashMap);
        HttpUtils.executeAsync(getOwnActivity(), new HttpTask<>(call, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> resp) {
                if (callback != null) {
                    callback.callback(resp.code, resp.desc, resp.data);
                }
            }
        }));
    }

}
