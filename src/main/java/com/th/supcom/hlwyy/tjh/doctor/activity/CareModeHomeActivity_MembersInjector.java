/*
 * Dagger members injector that fills CareModeHomeActivity's two package-private @Inject fields
 * from providers. create builds it from an AccountController provider and a VisitController
 * provider. injectMembers then takes one value from each provider and assigns it through the
 * static helpers, which other code can also call directly.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareModeHomeActivity_MembersInjector implements MembersInjector<CareModeHomeActivity> {
  private final Provider<AccountController> accountControllerProvider;

  private final Provider<VisitController> visitControllerProvider;

  public CareModeHomeActivity_MembersInjector(Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider) {
    this.accountControllerProvider = accountControllerProvider;
    this.visitControllerProvider = visitControllerProvider;
  }

  public static MembersInjector<CareModeHomeActivity> create(
      Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider) {
    return new CareModeHomeActivity_MembersInjector(accountControllerProvider, visitControllerProvider);
  }

  @Override
  public void injectMembers(CareModeHomeActivity instance) {
    // Each call asks the provider for a value, so whether instances are shared is decided by the
    // provider, not here.
    injectAccountController(instance, accountControllerProvider.get());
    injectVisitController(instance, visitControllerProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class is in the activity's package.
   */
  public static void injectAccountController(CareModeHomeActivity instance,
      AccountController accountController) {
    instance.accountController = accountController;
  }

  public static void injectVisitController(CareModeHomeActivity instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }
}
