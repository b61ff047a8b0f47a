/*
 * Fills the three injected fields of a CareModeVideoVisitActivity from the providers stored at
 * construction. injectMembers calls get() on each provider and hands the value to the matching
 * static setter, in the order account, visit, temp data. The setters assign straight to
 * package-visible fields and can be called on their own with a ready value.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareModeVideoVisitActivity_MembersInjector implements MembersInjector<CareModeVideoVisitActivity> {
  /**
   * The constructor and create take the providers in account, visit, temp-data order. This differs
   * from the pic-visit injector's account, temp-data, visit order, so positional arguments must
   * match this class.
   */
  private final Provider<AccountController> accountControllerProvider;

  private final Provider<VisitController> visitControllerProvider;

  private final Provider<TempDataController> tempDataControllerProvider;

  public CareModeVideoVisitActivity_MembersInjector(
      Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider,
      Provider<TempDataController> tempDataControllerProvider) {
    this.accountControllerProvider = accountControllerProvider;
    this.visitControllerProvider = visitControllerProvider;
    this.tempDataControllerProvider = tempDataControllerProvider;
  }

  public static MembersInjector<CareModeVideoVisitActivity> create(
      Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider,
      Provider<TempDataController> tempDataControllerProvider) {
    return new CareModeVideoVisitActivity_MembersInjector(accountControllerProvider, visitControllerProvider, tempDataControllerProvider);
  }

  @Override
  public void injectMembers(CareModeVideoVisitActivity instance) {
    // Nothing is checked for null; whatever each get() returns is stored in the field.
    injectAccountController(instance, accountControllerProvider.get());
    injectVisitController(instance, visitControllerProvider.get());
    injectTempDataController(instance, tempDataControllerProvider.get());
  }

  public static void injectAccountController(CareModeVideoVisitActivity instance,
      AccountController accountController) {
    instance.accountController = accountController;
  }

  public static void injectVisitController(CareModeVideoVisitActivity instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }

  public static void injectTempDataController(CareModeVideoVisitActivity instance,
      TempDataController tempDataController) {
    instance.tempDataController = tempDataController;
  }
}
