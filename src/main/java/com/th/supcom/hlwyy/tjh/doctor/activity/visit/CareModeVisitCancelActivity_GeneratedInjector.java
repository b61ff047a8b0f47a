/*
 * Hilt entry point in the activity component whose one method injects the dependencies of a
 * CareModeVisitCancelActivity, tied to that class by @OriginatingElement.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CareModeVisitCancelActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CareModeVisitCancelActivity_GeneratedInjector {
  void injectCareModeVisitCancelActivity(
      CareModeVisitCancelActivity careModeVisitCancelActivity);
}
