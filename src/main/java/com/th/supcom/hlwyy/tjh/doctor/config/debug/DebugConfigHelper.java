/*
 * Keeps one eagerly created instance that loads the debug page-URL and gateway-server lists from
 * DataManager under a single key, seeding either list with built-in entries when it is empty.
 * Every update, and every delete that removes something, changes the in-memory DebugConfigInfo
 * first and then writes the whole object back. create builds a DebugConfig from the first entry of
 * each list, which after sorting is the one with the latest lastActiveTime.
 */
package com.th.supcom.hlwyy.tjh.doctor.config.debug;

import android.util.Log;

import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.xuexiang.xutil.common.CollectionUtils;

import java.util.Date;
import java.util.List;

public class DebugConfigHelper {
    private static final String TAG = "DOCTOR_DEBUG";

    /**
     * Created at class load, so the constructor's load runs the first time the class is used,
     * before getInstance returns.
     */
    private static DebugConfigHelper me = new DebugConfigHelper();
    private DebugConfigInfo configInfo;

    private static final String DEBUG_CONFIG_KEY = "debug-config";
    private DebugConfigHelper(){
        Log.d(TAG, "DebugConfigHelper 初始化。。。");
        loadDebugConfigs();
    }

    public static DebugConfigHelper getInstance(){
        return me;
    }

    private void loadDebugConfigs(){
        // A null result means nothing is stored and starts a fresh, empty DebugConfigInfo that the
        // seeding below fills.
        configInfo = DataManager.getInstance().get(DEBUG_CONFIG_KEY, DebugConfigInfo.class);
        boolean valueChanged = false;
        if(configInfo == null){
            configInfo = new DebugConfigInfo();
            valueChanged = true;
        }
        // Seeding also runs on a later start if every gateway entry was deleted, because the check
        // is only for emptiness.
        if(CollectionUtils.isEmpty(configInfo.gatewayServerList)){
            configInfo.appendGatewayServer("https://gateway.vendor.example/hlw_show","hlw_show", new Date(),false);
            configInfo.appendGatewayServer("https://gateway.vendor.example/app-test/app-gateway-server","app-test", new Date(),false);
            configInfo.appendGatewayServer("https://gateway.vendor.example/hlw_test","hlw_test", new Date(),false);
            configInfo.appendGatewayServer("https://staging.hospital.example/app-gateway","集测", new Date(),false);
            configInfo.appendGatewayServer("https://www.hospital.example/app-gateway","生产", new Date(),false);

            // Same value as the entry just above, so updateGatewayServer replaces that one; the
            // list keeps five entries, and this one sorts first.
            configInfo.appendGatewayServer("https://www.hospital.example/app-gateway","系统默认", new Date(),false);
            valueChanged = true;
        }

        if(CollectionUtils.isEmpty(configInfo.pageUrlList)){
            configInfo.appendPageUrl("https://gateway.vendor.example/hlw_show/doctor-web","演示环境", new Date(),false);

            configInfo.appendPageUrl("http://192.168.3.21:8088","dev-a 本地", new Date(),true);
            configInfo.appendPageUrl("http://192.168.4.160:8088","dev-b 本地", new Date(),true);
            configInfo.appendPageUrl("http://192.168.6.254:8088","dev-c 本地", new Date(),true);
            configInfo.appendPageUrl("http://192.168.6.147:8089","dev-d 本地", new Date(),true);
            configInfo.appendPageUrl("http://192.168.6.103:8088","dev-e 本地", new Date(),true);
            configInfo.appendPageUrl("http://test.vendor.example","dev-e 公网", new Date(),true);
            configInfo.appendPageUrl("https://gateway.vendor.example/app-dev/doctor-web","开发", new Date(),false);
            configInfo.appendPageUrl("https://gateway.vendor.example/hlw_test/doctor-web","内测", new Date(),false);
            configInfo.appendPageUrl("https://staging.hospital.example/app-gateway-server/doctor-web","集测", new Date(),false);
            configInfo.appendPageUrl("https://www.hospital.example/doctor-web","生产", new Date(),false);
            // Appended last, so it has the latest or an equal time and sorts to the front, which
            // makes it the page URL that create picks.
            configInfo.appendPageUrl("LOCAL","系统默认：手机本地资源", new Date(),false);
            valueChanged = true;
        }

        // Writing only on change avoids a store on each start when both lists were already
        // present.
        if(valueChanged){
            saveConfig();
        }
    }

    public void updatePageUrl(DebugConfigMetaInfo configMetaInfo){
        configInfo.updatePageUrl(configMetaInfo);
        saveConfig();
    }
    public void updateGatewayServer(DebugConfigMetaInfo configMetaInfo){
        configInfo.updateGatewayServer(configMetaInfo);
        saveConfig();
    }

    public boolean deletePageUrl(DebugConfigMetaInfo configMetaInfo){
        boolean result = configInfo.deletePageUrl(configMetaInfo);
        if(result){
            saveConfig();
        }
        return result;
    }
    public boolean deleteGatewayServer(DebugConfigMetaInfo configMetaInfo){
        boolean result = configInfo.deleteGatewayServer(configMetaInfo);
        if(result){
            saveConfig();
        }
        return result;
    }

    /**
     * Deleting the stored copy before reloading makes loadDebugConfigs build and save the default
     * lists again.
     */
    public void reset(){
        DataManager.getInstance().delete(DEBUG_CONFIG_KEY);
        loadDebugConfigs();
    }

    private void saveConfig(){
        if(configInfo != null){
            DataManager.getInstance().put(DEBUG_CONFIG_KEY, configInfo);
        }
    }

    /**
     * Returns the live list, so edits made through it are not stored until a later update or
     * delete calls saveConfig.
     */
    public List<DebugConfigMetaInfo> getPageUrlList(){
        return configInfo.pageUrlList;
    }

    public List<DebugConfigMetaInfo> getGatewayServerList(){
        return configInfo.gatewayServerList;
    }

    /**
     * Both lists must be non-empty; get(0) throws IndexOutOfBoundsException on an empty one.
     */
    public DebugConfig create(){
        return new DebugConfig(
                configInfo.pageUrlList.get(0).value,
                configInfo.gatewayServerList.get(0).value);
    }
}
