/*
 * Dagger members injector for CareModeUserCallbackActivity. injectMembers calls get() on each
 * provider at injection time and writes the adapter field, then the visitController field. The
 * static inject methods set a single field directly, so those fields must be visible from this
 * package.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import com.th.supcom.hlwyy.tjh.doctor.adapter.CallbackPicAdapter;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareModeUserCallbackActivity_MembersInjector implements MembersInjector<CareModeUserCallbackActivity> {
  private final Provider<CallbackPicAdapter> adapterProvider;

  private final Provider<VisitController> visitControllerProvider;

  public CareModeUserCallbackActivity_MembersInjector(Provider<CallbackPicAdapter> adapterProvider,
      Provider<VisitController> visitControllerProvider) {
    this.adapterProvider = adapterProvider;
    this.visitControllerProvider = visitControllerProvider;
  }

  /**
   * Factory that wraps the two providers; it does not resolve any values until injectMembers runs.
   */
  public static MembersInjector<CareModeUserCallbackActivity> create(
      Provider<CallbackPicAdapter> adapterProvider, Provider<VisitController> visitControllerProvider) {
    return new CareModeUserCallbackActivity_MembersInjector(adapterProvider, visitControllerProvider);
  }

  @Override
  public void injectMembers(CareModeUserCallbackActivity instance) {
    injectAdapter(instance, adapterProvider.get());
    injectVisitController(instance, visitControllerProvider.get());
  }

  public static void injectAdapter(CareModeUserCallbackActivity instance,
      CallbackPicAdapter adapter) {
    // Plain field assignment, so a later injection replaces any earlier value.
    instance.adapter = adapter;
  }

  public static void injectVisitController(CareModeUserCallbackActivity instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }
}
