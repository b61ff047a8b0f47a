/*
 * Declares one method a component implements to inject CareModeSetTimeActivity.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

public interface CareModeSetTimeActivity_GeneratedInjector {
  void injectCareModeSetTimeActivity(CareModeSetTimeActivity careModeSetTimeActivity);
}
