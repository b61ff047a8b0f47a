/*
 * Injects HomeActivity's two Dagger fields: it holds one Provider per field and, in injectMembers,
 * asks each provider for a value and writes it straight into the field. The static inject methods
 * set a single field on its own, and InjectedFieldSignature names the field each one targets.
 * Since the fields are assigned directly, they must not be private on HomeActivity.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<AccountController> accountControllerProvider;

  private final Provider<VisitController> visitControllerProvider;

  public HomeActivity_MembersInjector(Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider) {
    this.accountControllerProvider = accountControllerProvider;
    this.visitControllerProvider = visitControllerProvider;
  }

  // Only wraps the constructor; the account provider comes first, then the visit provider.
  public static MembersInjector<HomeActivity> create(
      Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider) {
    return new HomeActivity_MembersInjector(accountControllerProvider, visitControllerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // accountController is set before visitController; what each get() returns depends on the
    // scope bound for that type.
    injectAccountController(instance, accountControllerProvider.get());
    injectVisitController(instance, visitControllerProvider.get());
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity.accountController")
  public static void injectAccountController(HomeActivity instance,
      AccountController accountController) {
    // This plain assignment needs the field to be visible within the package.
    instance.accountController = accountController;
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity.visitController")
  public static void injectVisitController(HomeActivity instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }
}
