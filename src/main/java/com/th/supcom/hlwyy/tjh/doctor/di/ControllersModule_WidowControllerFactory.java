/*
 * Dagger factory for WindowController, exposed under the widowController name. get() and the
 * static widowController() forward to the ControllersModule singleton, and a null result throws
 * NullPointerException. create() returns one shared, lazily built instance.
 */
package com.th.supcom.hlwyy.tjh.doctor.di;

import com.th.supcom.hlwyy.lib.hybrid.controller.WindowController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllersModule_WidowControllerFactory implements Factory<WindowController> {
  @Override
  public WindowController get() {
    return widowController();
  }

  public static ControllersModule_WidowControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to the module method of the same name and caches nothing.
  public static WindowController widowController() {
    return Preconditions.checkNotNullFromProvides(ControllersModule.INSTANCE.widowController());
  }

  private static final class InstanceHolder {
    private static final ControllersModule_WidowControllerFactory INSTANCE = new ControllersModule_WidowControllerFactory();
  }
}
