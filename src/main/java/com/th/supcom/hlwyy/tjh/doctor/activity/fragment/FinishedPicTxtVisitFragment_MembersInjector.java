/*
 * Fills the two @Inject fields of FinishedPicTxtVisitFragment from Dagger providers. create wraps
 * the providers. injectMembers takes one value from each provider per call, the visit controller
 * first and then the account controller, and passes them to the static setters. Each setter can
 * also be called alone to set one field, and it writes the package-visible field directly.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishedPicTxtVisitFragment_MembersInjector implements MembersInjector<FinishedPicTxtVisitFragment> {
  private final Provider<VisitController> visitControllerProvider;

  private final Provider<AccountController> accountControllerProvider;

  public FinishedPicTxtVisitFragment_MembersInjector(
      Provider<VisitController> visitControllerProvider,
      Provider<AccountController> accountControllerProvider) {
    this.visitControllerProvider = visitControllerProvider;
    this.accountControllerProvider = accountControllerProvider;
  }

  public static MembersInjector<FinishedPicTxtVisitFragment> create(
      Provider<VisitController> visitControllerProvider,
      Provider<AccountController> accountControllerProvider) {
    return new FinishedPicTxtVisitFragment_MembersInjector(visitControllerProvider, accountControllerProvider);
  }

  @Override
  public void injectMembers(FinishedPicTxtVisitFragment instance) {
    // get() runs on every injection, so whether instances are shared depends on each provider's
    // scope.
    injectVisitController(instance, visitControllerProvider.get());
    injectAccountController(instance, accountControllerProvider.get());
  }

  public static void injectVisitController(FinishedPicTxtVisitFragment instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }

  public static void injectAccountController(FinishedPicTxtVisitFragment instance,
      AccountController accountController) {
    instance.accountController = accountController;
  }
}
