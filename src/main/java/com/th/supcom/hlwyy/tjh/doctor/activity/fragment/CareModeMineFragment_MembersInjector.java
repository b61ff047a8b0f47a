/*
 * Dagger members injector for CareModeMineFragment that fills its AccountController and
 * VisitController fields from providers. injectMembers assigns them in that order, asking each
 * provider on every call, and the static methods set one field alone.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareModeMineFragment_MembersInjector implements MembersInjector<CareModeMineFragment> {
  private final Provider<AccountController> accountControllerProvider;

  private final Provider<VisitController> visitControllerProvider;

  /**
   * Providers are only stored here; values are fetched in injectMembers.
   */
  public CareModeMineFragment_MembersInjector(Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider) {
    this.accountControllerProvider = accountControllerProvider;
    this.visitControllerProvider = visitControllerProvider;
  }

  public static MembersInjector<CareModeMineFragment> create(
      Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider) {
    return new CareModeMineFragment_MembersInjector(accountControllerProvider, visitControllerProvider);
  }

  @Override
  public void injectMembers(CareModeMineFragment instance) {
    injectAccountController(instance, accountControllerProvider.get());
    injectVisitController(instance, visitControllerProvider.get());
  }

  public static void injectAccountController(CareModeMineFragment instance,
      AccountController accountController) {
    // Plain writes to the fragment's package-private fields with no null check; this access needs
    // the shared package.
    instance.accountController = accountController;
  }

  public static void injectVisitController(CareModeMineFragment instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }
}
