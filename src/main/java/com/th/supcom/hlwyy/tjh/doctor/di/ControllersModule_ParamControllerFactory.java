/*
 * Dagger factory for ParamsController. It asks the ControllersModule singleton on each get() or
 * paramController() call and rejects a null result with NullPointerException. create() hands back
 * a single shared factory instance.
 */
package com.th.supcom.hlwyy.tjh.doctor.di;

import com.th.supcom.hlwyy.tjh.doctor.controller.ParamsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllersModule_ParamControllerFactory implements Factory<ParamsController> {
  @Override
  public ParamsController get() {
    return paramController();
  }

  public static ControllersModule_ParamControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParamsController paramController() {
    return Preconditions.checkNotNullFromProvides(ControllersModule.INSTANCE.paramController());
  }

  // Lazy holder: the instance is created when this nested class first initializes, which happens
  // on the first create() call.
  private static final class InstanceHolder {
    private static final ControllersModule_ParamControllerFactory INSTANCE = new ControllersModule_ParamControllerFactory();
  }
}
