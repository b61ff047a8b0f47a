package com.th.supcom.hlwyy.lib.hybrid.controller;

import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TempDataController extends BaseController {

    private static final String TAG = "TempDataController";

    private final Map<String, Object> STORE = new ConcurrentHashMap<>(); // 临时数据存储器

    public TempDataController() {

    }

    /**
     * 为临时数据添加键值，请注意，对key需要做唯一性限制，在多人使用时，避免数据被覆盖
     * @param key 键
     * @param data 值
     */
    public boolean saveData(String key, Object data) {
        if (TextUtils.isEmpty(key) || data == null) {
            return false;
        }

        STORE.put(key, data);
        return true;
    }

    /**
     * 获取指定key的数据
     * @param key 键
     * @return 返回值，需要自己进行数据类型转换
     */
    public Object getData(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return STORE.get(key);
    }

    /**
     * Typed read. A value of another type (such as an object saved by a page as JSON) is converted
     * through JSON; null when absent or not convertible.
     */
    public <T> T getData(String key, Class<T> clazz) {
        Object data = getData(key);
        if (data == null || clazz.isInstance(data)) {
            return clazz.cast(data);
        }
        return CommonUtils.fromJson(CommonUtils.toJson(data), clazz);
    }

    /**
     * 删除临时数据
     * @param key 键
     * @return 返回删除的数据
     */
    public Object delete(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        Logger.dTag(TAG, String.format("删除临时数据，【Key：%s】", key));
        return STORE.remove(key);
    }

    /**
     * 清空所有临时数据
     */
    public void clear() {
        STORE.clear(); // 清空临时数据
        Logger.dTag(TAG, "清空临时数据");
    }
}
