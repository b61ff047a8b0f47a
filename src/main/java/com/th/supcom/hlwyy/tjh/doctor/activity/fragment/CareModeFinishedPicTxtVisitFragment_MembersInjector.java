/*
 * Dagger members injector that fills the fragment's VisitController and AccountController fields
 * from their providers. injectMembers sets them in that order, and the static inject methods let
 * other generated code set one field alone.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareModeFinishedPicTxtVisitFragment_MembersInjector implements MembersInjector<CareModeFinishedPicTxtVisitFragment> {
  private final Provider<VisitController> visitControllerProvider;

  private final Provider<AccountController> accountControllerProvider;

  public CareModeFinishedPicTxtVisitFragment_MembersInjector(
      Provider<VisitController> visitControllerProvider,
      Provider<AccountController> accountControllerProvider) {
    this.visitControllerProvider = visitControllerProvider;
    this.accountControllerProvider = accountControllerProvider;
  }

  public static MembersInjector<CareModeFinishedPicTxtVisitFragment> create(
      Provider<VisitController> visitControllerProvider,
      Provider<AccountController> accountControllerProvider) {
    return new CareModeFinishedPicTxtVisitFragment_MembersInjector(visitControllerProvider, accountControllerProvider);
  }

  @Override
  public void injectMembers(CareModeFinishedPicTxtVisitFragment instance) {
    // Each provider is asked on every injection, so whether instances are shared depends on the
    // binding's scope, not on this class.
    injectVisitController(instance, visitControllerProvider.get());
    injectAccountController(instance, accountControllerProvider.get());
  }

  public static void injectVisitController(CareModeFinishedPicTxtVisitFragment instance,
      VisitController visitController) {
    // Writes the package-private field directly; that access needs this class to be in the
    // fragment's package.
    instance.visitController = visitController;
  }

  public static void injectAccountController(CareModeFinishedPicTxtVisitFragment instance,
      AccountController accountController) {
    instance.accountController = accountController;
  }
}
