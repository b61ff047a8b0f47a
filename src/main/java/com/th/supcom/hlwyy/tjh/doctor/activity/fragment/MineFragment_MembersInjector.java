/*
 * Fills MineFragment's accountController and visitController fields through Dagger's
 * MembersInjector interface. The constructor or create keeps one Provider per field. injectMembers
 * calls get() on each provider and passes the value to a static setter, which writes the field
 * directly. The static setters also work on their own with a value already in hand. Every
 * injectMembers call asks each provider again, so whether the same instance comes back depends on
 * how that provider is bound.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<AccountController> accountControllerProvider;

  private final Provider<VisitController> visitControllerProvider;

  public MineFragment_MembersInjector(Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider) {
    this.accountControllerProvider = accountControllerProvider;
    this.visitControllerProvider = visitControllerProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider) {
    return new MineFragment_MembersInjector(accountControllerProvider, visitControllerProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectAccountController(instance, accountControllerProvider.get());
    injectVisitController(instance, visitControllerProvider.get());
  }

  public static void injectAccountController(MineFragment instance,
      AccountController accountController) {
    // Writes the field directly, so MineFragment must keep accountController visible to this
    // package rather than private.
    instance.accountController = accountController;
  }

  public static void injectVisitController(MineFragment instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }
}
