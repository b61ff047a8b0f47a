/*
 * Fills the three injected fields of a CareModePicVisitActivity from providers that the
 * constructor or create stores. injectMembers calls get() on each provider and passes the value to
 * the matching static setter, in the order account, temp data, visit. The static setters write
 * straight into package-visible fields of the activity, so they can also be called on their own
 * with a ready value, skipping the providers.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareModePicVisitActivity_MembersInjector implements MembersInjector<CareModePicVisitActivity> {
  /**
   * The constructor and create take the providers in account, temp-data, visit order, so
   * positional arguments must follow this order.
   */
  private final Provider<AccountController> accountControllerProvider;

  private final Provider<TempDataController> tempDataControllerProvider;

  private final Provider<VisitController> visitControllerProvider;

  public CareModePicVisitActivity_MembersInjector(
      Provider<AccountController> accountControllerProvider,
      Provider<TempDataController> tempDataControllerProvider,
      Provider<VisitController> visitControllerProvider) {
    this.accountControllerProvider = accountControllerProvider;
    this.tempDataControllerProvider = tempDataControllerProvider;
    this.visitControllerProvider = visitControllerProvider;
  }

  public static MembersInjector<CareModePicVisitActivity> create(
      Provider<AccountController> accountControllerProvider,
      Provider<TempDataController> tempDataControllerProvider,
      Provider<VisitController> visitControllerProvider) {
    return new CareModePicVisitActivity_MembersInjector(accountControllerProvider, tempDataControllerProvider, visitControllerProvider);
  }

  @Override
  public void injectMembers(CareModePicVisitActivity instance) {
    // A get() happens on every call, so whether two activities share an instance depends on how
    // each provider is scoped, not on this class.
    injectAccountController(instance, accountControllerProvider.get());
    injectTempDataController(instance, tempDataControllerProvider.get());
    injectVisitController(instance, visitControllerProvider.get());
  }

  public static void injectAccountController(CareModePicVisitActivity instance,
      AccountController accountController) {
    // Assigns without any null check, so a null from a provider is stored as is.
    instance.accountController = accountController;
  }

  public static void injectTempDataController(CareModePicVisitActivity instance,
      TempDataController tempDataController) {
    instance.tempDataController = tempDataController;
  }

  public static void injectVisitController(CareModePicVisitActivity instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }
}
