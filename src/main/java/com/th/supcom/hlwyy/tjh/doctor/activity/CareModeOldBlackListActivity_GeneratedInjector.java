/*
 * Declares the single hook through which the dependency graph fills the injected fields of
 * CareModeOldBlackListActivity.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

public interface CareModeOldBlackListActivity_GeneratedInjector {
  void injectCareModeOldBlackListActivity(CareModeOldBlackListActivity careModeOldBlackListActivity);
}
