package com.th.supcom.hlwyy.lib.base;

import android.app.Application;

import com.th.supcom.hlwyy.lib.AppManager;
import com.xuexiang.xutil.XUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one instance per controller class.
 */
public class Controllers {

    private static final Map<Class<?>, Object> CONTROLLERS = new ConcurrentHashMap<>();

    /**
     * Starts tracking activities, so that controllers can find the current one.
     */
    public static void init() {
        ((Application) XUtil.getContext().getApplicationContext()).registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    /**
     * Returns the controller, created on first use.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> clazz) {
        Object controller = CONTROLLERS.get(clazz);
        if (controller == null) {
            synchronized (CONTROLLERS) {
                controller = CONTROLLERS.get(clazz);
                if (controller == null) {
                    try {
                        controller = clazz.getDeclaredConstructor().newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException("创建控制器失败：" + clazz.getName(), e);
                    }
                    CONTROLLERS.put(clazz, controller);
                }
            }
        }
        return (T) controller;
    }
}
