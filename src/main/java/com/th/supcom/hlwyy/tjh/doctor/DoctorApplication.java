/*
 * Runs app-wide setup when the process starts under Hilt. A static block first registers the
 * default SmartRefreshLayout header and footer. onCreate links BaseActivity's running check to
 * appStatus, then init does XUtil setup in every process and everything else only in the main
 * process: UI library, DataManager, logging, Controllers, GlobalConfig, library settings, network
 * watching and the activity lifecycle callback. The crash handler set up in initLib gets two
 * suppliers that describe the signed-in account when a crash is reported.
 */
package com.th.supcom.hlwyy.tjh.doctor;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.th.supcom.hlwyy.lib.crash.CrashConfig;
import com.th.supcom.hlwyy.lib.crash.DefaultCrashHandler;
import com.th.supcom.hlwyy.lib.http.netstatus.NetConnectStatusManager;
import com.th.supcom.hlwyy.lib.hybrid.controller.WindowController;
import com.th.supcom.hlwyy.lib.log.DelegateLogger;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.lib.uum.beans.PermissionInfo;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.MeiKangCheckActivity;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.init.DoctorActivityLifecycleCallback;
import com.th.supcom.hlwyy.tjh.doctor.video.VideoActivity;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.ProcessUtils;
import com.xuexiang.xutil.common.logger.Logger;

import dagger.hilt.android.HiltAndroidApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Hilt generates the Hilt_DoctorApplication superclass this extends, which holds the app-level
 * component.
 */
@HiltAndroidApp
public class DoctorApplication extends Hilt_DoctorApplication {
    static {
        // Runs once when the class loads, so the defaults are in place before any refresh layout
        // is created; each call builds a fresh header and paints its layout with the app's grey.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                //设置背景色
                layout.setPrimaryColorsId(R.color.color_F2F2F2);//全局设置主题颜色
                //返回一个经典Header，可以尝试一下其他的Header
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }
    
    /**
     * Assigned only inside the main-process branch of init, so getInstance returns null in any
     * other process.
     */
    private static Application application;
    public static int appStatus = 0;//0未启动/被杀 1运行
    public static final int APP_STATUS_KILLED = 0;
    public static final int APP_STATUS_RUNNING = 1;

    /**
     * Called by the crash handler at report time: gives the doctor code only when the controller
     * exists, holds a non-empty token and has a current account, else the "未登录" marker.
     */
    private static Supplier<String> loginNameSupplier = ()->{
        AccountController controller = Controllers.get(AccountController.class);
        if(controller!=null
                &&!TextUtils.isEmpty(controller.getToken())
                &&controller.getCurrentAccount()!=null){
            return controller.getCurrentAccount().doctorCode;
        }else{
            return "未登录";
        }
    };
    /**
     * Same checks as loginNameSupplier, but gives the whole current account as JSON.
     */
    private static Supplier<String> extSupplier = ()->{
        AccountController controller = Controllers.get(AccountController.class);
        if(controller!=null
                &&!TextUtils.isEmpty(controller.getToken())
                &&controller.getCurrentAccount()!=null){
            return CommonUtils.toJson(controller.getCurrentAccount());
        }else{
            return "未登录";
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // 供BaseActivity判断应用是否处于运行状态
        BaseActivity.isAppRunning = ()->appStatus == APP_STATUS_RUNNING;
        init();
    }

    private void init(){
        XUtil.init(this);
        // Other processes stop after XUtil, so they skip the rest of this setup and application
        // stays unset.
        if (ProcessUtils.isMainProcess()) {
            XUI.init(this);
            application = this;
            //是否开启debug
            XUI.debug(false);

            DataManager.init(this, BuildConfig.APP_ID);
            // Logging accepts every level, while the debug flag follows BuildConfig.DEBUG, which
            // is false in this build.
            Logger.setPriority(Log.VERBOSE);
            Logger.setDebug(BuildConfig.DEBUG);
            // 采用委托模式
            Logger.setLogger(DelegateLogger.getInstance());
            Controllers.init();

            // Must come before initLib, which reads the gateway and page addresses from
            // GlobalConfig.getInstance().
            GlobalConfig.init();

            initLib();

            NetConnectStatusManager.getInstance().init(this);

            initLogcatView();

            registerActivityLifecycleCallbacks(DoctorActivityLifecycleCallback.getInstance());

        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when none of the app's UI is visible any longer, and the
        // lifecycle callback is told the app has gone to the background.
        if(level == Application.TRIM_MEMORY_UI_HIDDEN){//用户离开，应用退居后台
            DoctorActivityLifecycleCallback.getInstance().onApplicationBackground();
        }
    }

    private void initLogcatView(){
    }

    /**
     * 初始化第三方库配置
     */
    private void initLib() {
        // These static LibConfigs values are set once here, after GlobalConfig is ready, and the
        // shared library reads them from there.
        LibConfigs.gatewayUrl = GlobalConfig.getInstance().getGatewayServer();
        LibConfigs.pageUrl = GlobalConfig.getInstance().getPageUrl();
        LibConfigs.appId = BuildConfig.APP_ID;
        LibConfigs.terminalType = "Android";
        LibConfigs.trackerUrl = BuildConfig.TRACKER_SERVER;
        // Hard-coded to false rather than taken from BuildConfig.DEBUG.
        LibConfigs.isDebug = false;

        WindowController.configDefaultWebActivity(DefaultWebActivity.class);

        // The MEI-KANG tag maps to MeiKangCheckActivity and carries the extra value 1001, while
        // the VIDEO tag is set up without one.
        WindowController.configActivityTag("MEI-KANG", MeiKangCheckActivity.class, 1001);
        WindowController.configActivityTag("VIDEO", VideoActivity.class);

        // 配置权限，此处配置的权限为全局权限，即可分配的权限
        List<PermissionInfo> list = new ArrayList<>();
        list.add(new PermissionInfo("APP_YZKL" , "医嘱开立"));
        list.add(new PermissionInfo("APP_DZBL" , "电子病历"));
        list.add(new PermissionInfo("APP_RYTZD" , "入院通知单"));
        list.add(new PermissionInfo("APP_DIAGNOSE" , "诊断"));
        // All four entries are added in one appendPermission call.
        ViewRuleHandler.getInstance().appendPermission(list , 1);

        // Runs last, so the crash handler starts only after the library settings above are in
        // place.
        initCrashHandler();
    }

    private static void initCrashHandler(){
        CrashConfig config = new CrashConfig();
        // Reports are set to go to the server, and each one is labelled through the two suppliers
        // above.
        config.setNeedSendToServer(true);
        DefaultCrashHandler.init(config , loginNameSupplier , extSupplier);
    }

    public static Application getInstance(){
        return application;
    }


    /**
     * APP是否处于前台唤醒状态
     *
     * @param className 校验的activity大类（这里用类名代替）
     * @return true--处于 false--不处于
     */
    public boolean isForeground(String className) {
        // Returns false at once for a null or empty name, before any system service is queried.
        if (TextUtils.isEmpty(className)) return false;
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is fetched, and its top activity's full class name must equal
        // className exactly.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            return className.equals(list.get(0).topActivity.getClassName());
        }
        return false;
    }

}
