/*
 * Declares one method a component implements to inject CareModePicVisitActivity.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

public interface CareModePicVisitActivity_GeneratedInjector {
  void injectCareModePicVisitActivity(CareModePicVisitActivity careModePicVisitActivity);
}
