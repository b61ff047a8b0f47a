/*
 * Hilt entry point in the activity component whose one method injects the dependencies of a
 * CareModeVideoVisitRecordActivity. @OriginatingElement ties the entry point to that class.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CareModeVideoVisitRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CareModeVideoVisitRecordActivity_GeneratedInjector {
  void injectCareModeVideoVisitRecordActivity(
      CareModeVideoVisitRecordActivity careModeVideoVisitRecordActivity);
}
