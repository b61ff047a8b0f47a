package com.th.supcom.hlwyy.tjh.doctor.config;

import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.tjh.doctor.config.debug.DebugConfigHelper;
import com.th.supcom.hlwyy.tjh.doctor.config.debug.DebugConfigInfo;
import com.th.supcom.hlwyy.tjh.doctor.config.release.ReleaseConfig;

/**
 * 全局环境配置：有保存的调试配置（DebugConfigHelper，DataManager 键 "debug-config"）时使用它，否则使用发布配置。
 */
public class GlobalConfig {

    private static IConfig config;

    private GlobalConfig() {
    }

    /**
     * Must run after DataManager.init. A saved debug config is the setting through which another
     * gateway (a test server, for instance) is chosen.
     */
    public static void init() {
        boolean saved = DataManager.getInstance().get("debug-config", DebugConfigInfo.class) != null;
        config = saved ? DebugConfigHelper.getInstance().create() : new ReleaseConfig();
    }

    public static IConfig getInstance() {
        return config;
    }
}
