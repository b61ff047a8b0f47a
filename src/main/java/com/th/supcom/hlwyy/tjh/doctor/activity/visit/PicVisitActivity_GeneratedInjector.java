/*
 * Hilt entry point in the activity component, tied to PicVisitActivity, whose one method injects
 * that activity's dependencies.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PicVisitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PicVisitActivity_GeneratedInjector {
  void injectPicVisitActivity(PicVisitActivity picVisitActivity);
}
