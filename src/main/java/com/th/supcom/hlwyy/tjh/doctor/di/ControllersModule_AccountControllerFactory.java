/*
 * Dagger factory that supplies the AccountController from the singleton ControllersModule. get()
 * and the static accountController() ask the module on every call and throw NullPointerException
 * if it returns null. create() always returns one shared factory, which keeps no state.
 */
package com.th.supcom.hlwyy.tjh.doctor.di;

import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllersModule_AccountControllerFactory implements Factory<AccountController> {
  @Override
  public AccountController get() {
    return accountController();
  }

  public static ControllersModule_AccountControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountController accountController() {
    return Preconditions.checkNotNullFromProvides(ControllersModule.INSTANCE.accountController());
  }

  // Holder class: the shared factory is built on first access, and class initialization makes that
  // thread-safe.
  private static final class InstanceHolder {
    private static final ControllersModule_AccountControllerFactory INSTANCE = new ControllersModule_AccountControllerFactory();
  }
}
