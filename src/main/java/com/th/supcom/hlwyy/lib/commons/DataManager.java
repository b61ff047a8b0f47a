/*
 * Wraps a single Snappydb key-value database, named after the app id, behind a lazily created
 * singleton so the rest of the app can store and read Serializable objects by string key. init
 * must run first to record the application context and database name. getInstance reuses those
 * stored values to reopen the database after close has cleared the instance. put and the
 * two-argument get are synchronized on the instance, report failure as false or null rather than
 * throwing, and log each access with the value rendered as JSON.
 */
package com.th.supcom.hlwyy.lib.commons;

import android.content.Context;

import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.Serializable;

public class DataManager {

    /**
     * 账号信息
     */
    public static final String KEY_ACCOUNT_INFO = "account-info";

    public static final String KEY_ACCOUNT_LIST = "account-list";

    /**
     * 自动登录标识
     */
    public static final String KEY_AUTO_LOGIN_FLAG = "auto-login";

    /**
     * 设备id
     */
    public static final String KEY_DEVICE_ID = "device-id";

    /**
     * im用户信息
     */
    public static final String KEY_IM_INFO = "im-info";

    /**
     * dept-list
     */
    public static final String KEY_DEPT_LIST = "dept-list";

    /**
     * recent_use_dept-list
     */
    public static final String KEY_RECENT_USE_DEPT_LIST = "recent_use_dept-list";

    private static final String TAG = "DataManager";

    /**
     * 实例
     */
    private static DataManager instance;

    /**
     * Guards opening the database in init and the lazy re-initialisation in getInstance.
     */
    private static Object lock = new Object();

    /**
     * Kept from the last init call so getInstance can re-run init without a caller-supplied
     * context.
     */
    private static Context appContext;

    /**
     * Database name: the app id given to init.
     */
    private static String dbName;

    /**
     * Snappydb 数据库操作实例
     */
    protected DB db = null;

    private DataManager() {
    }

    /**
     * 初始化 Snappydb
     *
     * @param appId app id, used as the database name
     */
    public static void init(Context context, String appId) {
        // The application context is stored instead of the caller's context, so a short-lived
        // component passed in is not kept alive by this static field.
        appContext = context.getApplicationContext();
        dbName = appId;
        try {
            // A second init while the database is open only logs a warning, but the stored context
            // and name above have already been overwritten.
            if (instance != null && instance.db != null && instance.db.isOpen()) {
                Logger.wTag(TAG, "请勿重复初始化 Snappydb");
                return;
            }
            instance = new DataManager();
            if (null == instance.db || !instance.db.isOpen()) {
                synchronized (lock) {
                    if (null == instance.db || !instance.db.isOpen()) {
                        // If opening fails, instance stays set with a null db, so later put
                        // returns false and get returns null instead of throwing.
                        instance.db = DBFactory.open(appContext, dbName);
                        Logger.dTag(TAG, "创建Snappydb 数据成功");
                    }
                }
            }
        } catch (SnappydbException e) {
            Logger.eTag(TAG, "创建Snappydb 数据失败:" + e.getMessage());
            e.printStackTrace();
            ToastUtils.error("数据库创建失败",1);
        }
    }

    public static DataManager getInstance() {
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    // Re-runs init with the context and name from the last init, for example after
                    // close has set instance to null.
                    DataManager.init(appContext, dbName);
                }
            }
        }
        return instance;
    }

    /**
     * 数据保存
     */
    public synchronized boolean put(String key, Object obj) {
        try {
            // Returns false without writing when the database failed to open or has been closed.
            if (null == db) {
                return false;
            }
            db.put(key, obj);
            Logger.dTag(TAG, "数据保存成功，线程：" + Thread.currentThread().getName() + "， Key:" + key + ", Value: " + CommonUtils.toJson(obj));
            return true;
        } catch (SnappydbException e) {
            Logger.eTag(TAG, "数据保存失败，线程：" + Thread.currentThread().getName() + "， Key:" + key + ", Value: " + CommonUtils.toJson(obj));
        }
        return false;
    }

    /**
     * 获取数据
     *
     * @return T
     */
    public synchronized <T extends Serializable> T get(String key, Class<T> clazz) {
        try {
            long startTime = System.currentTimeMillis();
            T t = null;
            // Checking exists first makes a missing key yield null rather than a read error; the
            // debug log then shows the elapsed milliseconds.
            if (null != db && db.exists(key)) {
                t = db.getObject(key, clazz);
            }
            Logger.dTag(TAG, "获取数据Key：" + key + ", value:" + CommonUtils.toJson(t) + "\n 耗时： " + (System.currentTimeMillis() - startTime));
            return t;
        } catch (SnappydbException e) {
            Logger.eTag(TAG, "获取数据失败Key：" + key);
            e.printStackTrace();
        }
        return null;

    }


    /**
     * @param defaultValue 默认值
     * @return T
     */
    public <T extends Serializable> T get(String key, Class<T> clazz, T defaultValue) {
        T t = get(key, clazz);
        // The default is also returned when the key exists but reading failed, since both cases
        // give null.
        if (null == t) {
            return defaultValue;
        }
        return t;

    }

    /**
     * 删除数据
     */
    public boolean delete(String key) {
        try {
            // Deleting a key that is absent, or calling this with no open database, still reports
            // true; only a Snappydb error gives false.
            if (null != db && db.exists(key)) {
                db.del(key);
            }
            return true;
        } catch (SnappydbException e) {
            Logger.eTag(TAG, "Snappydb 删除失败:" + e.getMessage());
        }
        return false;
    }

    /**
     * 关闭数据库
     */
    public final void close() {
        // Clearing instance first means the next getInstance call opens a fresh database through
        // init, even if closing throws below.
        instance = null;
        if (null != db) {
            try {
                db.close();
                db = null;
                Logger.dTag(TAG, "Snappydb 关闭");
            } catch (SnappydbException e) {
                e.printStackTrace();
            }
        }
    }
}
