/*
 * Supplies the release-build settings: a web page location built lazily from the app's data
 * directory, and a fixed gateway server address.
 */
package com.th.supcom.hlwyy.tjh.doctor.config.release;

import android.net.Uri;

import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.config.IConfig;

/**
 * 发布环境-参数配置
 */
public class ReleaseConfig implements IConfig {

    public String pageUrl;

	@Override
	public String getPageUrl() {
	    if (pageUrl == null) {
            pageUrl = Uri.fromFile(DoctorApplication.getInstance().getCacheDir().getParentFile()).toString() + "/www";
        }
	    return pageUrl;
	}

	@Override
	public String getGatewayServer() {
        return "https://gateway.example/app-gateway";
	}

}
