/*
 * Stores the care-mode flag as a boolean under SIMPLE_MODE in DataManager and reopens the UI on
 * the matching home screen. goHomePage reads the flag at call time, so setCareMode must run before
 * it for the change to take effect.
 */
package com.th.supcom.hlwyy.tjh.doctor.utils

import android.app.Application
import android.content.Intent
import com.th.supcom.hlwyy.lib.AppManager
import com.th.supcom.hlwyy.lib.commons.CommonUtils
import com.th.supcom.hlwyy.lib.commons.DataManager
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeHomeActivity
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity

object AppUtil {

    const val SIMPLE_MODE = "SIMPLE_MODE"

    fun goHomePage() {
        val application: Application = DoctorApplication.getInstance()
        if (isCareMode()) {
            // After 100 ms on the UI thread, all tracked activities close and the new home starts.
            // NEW_TASK is needed because the launch comes from the application context.
            CommonUtils.runInUIThreadDelayed({
                AppManager.getInstance().finishAllActivity()
                val intent = Intent(application, CareModeHomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                application.startActivity(intent)
            }, 100)
        } else {
            CommonUtils.runInUIThreadDelayed({
                AppManager.getInstance().finishAllActivity()
                val intent = Intent(application, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                application.startActivity(intent)
            }, 100)
        }
    }

    fun isCareMode(): Boolean {
        // Returns false when nothing has been stored.
        return DataManager.getInstance().get(SIMPLE_MODE, Boolean::class.java, false)
    }

    fun setCareMode(it: Boolean) {
        DataManager.getInstance().put(SIMPLE_MODE, it)
    }
}
