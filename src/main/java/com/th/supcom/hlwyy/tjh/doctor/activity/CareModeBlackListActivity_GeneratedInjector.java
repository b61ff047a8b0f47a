/*
 * Declares the one method through which a CareModeBlackListActivity receives its injected fields.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

public interface CareModeBlackListActivity_GeneratedInjector {
    void injectCareModeBlackListActivity(CareModeBlackListActivity activity);
}
