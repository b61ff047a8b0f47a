/*
 * Dagger factory for WidgetController. Calls to get() or widgetController() go to the
 * ControllersModule singleton every time and throw NullPointerException if it yields null.
 * create() always returns the same holder-held instance.
 */
package com.th.supcom.hlwyy.tjh.doctor.di;

import com.th.supcom.hlwyy.lib.hybrid.controller.WidgetController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllersModule_WidgetControllerFactory implements Factory<WidgetController> {
  @Override
  public WidgetController get() {
    return widgetController();
  }

  public static ControllersModule_WidgetControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetController widgetController() {
    return Preconditions.checkNotNullFromProvides(ControllersModule.INSTANCE.widgetController());
  }

  // The JVM initializes this holder once, on first use, so every create() caller shares this
  // single factory.
  private static final class InstanceHolder {
    private static final ControllersModule_WidgetControllerFactory INSTANCE = new ControllersModule_WidgetControllerFactory();
  }
}
