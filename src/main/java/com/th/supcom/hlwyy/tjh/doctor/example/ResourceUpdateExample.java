/*
 * Starts the resource updater from the current activity and logs what it reports. A message
 * listener logs each message, and a progress listener turns state -1, 0 and 1 into a failure,
 * progress or completion log.
 */
package com.th.supcom.hlwyy.tjh.doctor.example;

import android.util.Log;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.tjh.doctor.web.ResourceUpdater;

public class ResourceUpdateExample {

    /**
     * 启动资源更新（直接调用此方法）
     */
    public void update() {
        // 启动更新程序
        ResourceUpdater.getInstance().start(BaseController.getOwnActivity(), (key, message, extra) -> {
            "0".equals(key);
            Log.d("HLWYY-DOCTOR", message);
        }, (state, total, current) -> {
            // Any state other than -1, 0 or 1 matches no case and is not logged; progress is
            // printed as current then total, e.g. "下载进度: 3 / 10".
            switch (state) {
                case -1:
                    // 下载失败
                    Log.e("HLWYY-DOCTOR", "下载失败");
                    break;
                case 0:
                    // 下载进度
                    Log.d("HLWYY-DOCTOR", String.format("下载进度: %s / %s", current, total));
                    break;
                case 1:
                    // 下载完成
                    Log.d("HLWYY-DOCTOR", "下载完成");
                    break;
            }

        });
    }


}
