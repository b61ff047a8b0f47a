/*
 * Dagger factory for TempDataController. Every get() or static dataController() call delegates to
 * the ControllersModule singleton, and a null result throws NullPointerException. create() returns
 * one lazily built shared instance, and the factory caches nothing itself.
 */
package com.th.supcom.hlwyy.tjh.doctor.di;

import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllersModule_DataControllerFactory implements Factory<TempDataController> {
  @Override
  public TempDataController get() {
    return dataController();
  }

  public static ControllersModule_DataControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The same static path that get() uses, exposed so callers can skip the factory object.
  public static TempDataController dataController() {
    return Preconditions.checkNotNullFromProvides(ControllersModule.INSTANCE.dataController());
  }

  private static final class InstanceHolder {
    private static final ControllersModule_DataControllerFactory INSTANCE = new ControllersModule_DataControllerFactory();
  }
}
