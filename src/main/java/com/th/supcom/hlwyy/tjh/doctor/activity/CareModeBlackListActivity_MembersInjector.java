/*
 * Fills a CareModeBlackListActivity's adapter and visitController fields from two providers handed
 * to the constructor or to create. injectMembers asks each provider for an instance and passes it
 * to the matching static method, which writes the field directly; this works because both fields
 * are package-private and this class sits in the same package.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeBlackListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareModeBlackListActivity_MembersInjector implements MembersInjector<CareModeBlackListActivity> {
  private final Provider<CareModeBlackListAdapter> adapterProvider;

  private final Provider<VisitController> visitControllerProvider;

  public CareModeBlackListActivity_MembersInjector(Provider<CareModeBlackListAdapter> adapterProvider,
      Provider<VisitController> visitControllerProvider) {
    this.adapterProvider = adapterProvider;
    this.visitControllerProvider = visitControllerProvider;
  }

  public static MembersInjector<CareModeBlackListActivity> create(
      Provider<CareModeBlackListAdapter> adapterProvider,
      Provider<VisitController> visitControllerProvider) {
    return new CareModeBlackListActivity_MembersInjector(adapterProvider, visitControllerProvider);
  }

  @Override
  public void injectMembers(CareModeBlackListActivity instance) {
    // One instance is requested from each provider per activity injected, the adapter before the
    // controller.
    injectAdapter(instance, adapterProvider.get());
    injectVisitController(instance, visitControllerProvider.get());
  }

  public static void injectAdapter(CareModeBlackListActivity instance,
      CareModeBlackListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectVisitController(CareModeBlackListActivity instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }
}
