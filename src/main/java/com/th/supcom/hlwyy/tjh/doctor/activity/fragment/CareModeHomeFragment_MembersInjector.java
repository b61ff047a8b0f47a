/*
 * Dagger members injector for CareModeHomeFragment that fills four package-private fields from
 * providers: the OftenUseMenuAdapter, the AccountController, the VisitController and the
 * VisitItemAdapter. create only wraps the constructor. injectMembers asks each provider once per
 * call and assigns in that order, and the static inject methods let other generated code set one
 * field alone.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import com.th.supcom.hlwyy.tjh.doctor.adapter.OftenUseMenuAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.VisitItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareModeHomeFragment_MembersInjector implements MembersInjector<CareModeHomeFragment> {
  private final Provider<OftenUseMenuAdapter> oftenUseAdapterProvider;

  private final Provider<AccountController> accountControllerProvider;

  private final Provider<VisitController> visitControllerProvider;

  private final Provider<VisitItemAdapter> visitAdapterProvider;

  /**
   * Providers are stored, not resolved; nothing is fetched until injectMembers runs.
   */
  public CareModeHomeFragment_MembersInjector(
      Provider<OftenUseMenuAdapter> oftenUseAdapterProvider,
      Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider,
      Provider<VisitItemAdapter> visitAdapterProvider) {
    this.oftenUseAdapterProvider = oftenUseAdapterProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.visitControllerProvider = visitControllerProvider;
    this.visitAdapterProvider = visitAdapterProvider;
  }

  public static MembersInjector<CareModeHomeFragment> create(
      Provider<OftenUseMenuAdapter> oftenUseAdapterProvider,
      Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider,
      Provider<VisitItemAdapter> visitAdapterProvider) {
    return new CareModeHomeFragment_MembersInjector(oftenUseAdapterProvider, accountControllerProvider, visitControllerProvider, visitAdapterProvider);
  }

  @Override
  public void injectMembers(CareModeHomeFragment instance) {
    // Both adapters come from providers just like the controllers, so each injection gets whatever
    // instances the bindings supply rather than adapters the fragment builds itself.
    injectOftenUseAdapter(instance, oftenUseAdapterProvider.get());
    injectAccountController(instance, accountControllerProvider.get());
    injectVisitController(instance, visitControllerProvider.get());
    injectVisitAdapter(instance, visitAdapterProvider.get());
  }

  public static void injectOftenUseAdapter(CareModeHomeFragment instance,
      OftenUseMenuAdapter oftenUseAdapter) {
    // Each static inject method is a plain field write with no null check, reachable only because
    // this class shares the fragment's package.
    instance.oftenUseAdapter = oftenUseAdapter;
  }

  public static void injectAccountController(CareModeHomeFragment instance,
      AccountController accountController) {
    instance.accountController = accountController;
  }

  public static void injectVisitController(CareModeHomeFragment instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }

  public static void injectVisitAdapter(CareModeHomeFragment instance,
      VisitItemAdapter visitAdapter) {
    instance.visitAdapter = visitAdapter;
  }
}
