/*
 * Declares one method a component implements to inject CareModeVideoVisitActivity.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

public interface CareModeVideoVisitActivity_GeneratedInjector {
  void injectCareModeVideoVisitActivity(CareModeVideoVisitActivity careModeVideoVisitActivity);
}
