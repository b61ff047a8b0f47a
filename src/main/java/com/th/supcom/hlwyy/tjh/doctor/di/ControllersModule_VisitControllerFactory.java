/*
 * Dagger factory for VisitController. Both get() and the static visitController() forward to the
 * ControllersModule singleton and fail with NullPointerException on a null result. create() reuses
 * one stateless instance held in a lazily loaded holder.
 */
package com.th.supcom.hlwyy.tjh.doctor.di;

import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllersModule_VisitControllerFactory implements Factory<VisitController> {
  @Override
  public VisitController get() {
    return visitController();
  }

  public static ControllersModule_VisitControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // There is no caching here, so each call reaches the module's visitController().
  public static VisitController visitController() {
    return Preconditions.checkNotNullFromProvides(ControllersModule.INSTANCE.visitController());
  }

  private static final class InstanceHolder {
    private static final ControllersModule_VisitControllerFactory INSTANCE = new ControllersModule_VisitControllerFactory();
  }
}
