/*
 * Injects UnReadMsgPicTxtVisitFragment's visitController and accountController fields from Dagger
 * providers. The providers are kept unresolved until injectMembers runs, then each is asked once
 * per injection and the value is written straight into the fragment field. The static inject
 * methods can set one field without the other.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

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
public final class UnReadMsgPicTxtVisitFragment_MembersInjector implements MembersInjector<UnReadMsgPicTxtVisitFragment> {
  // Holding providers instead of values defers creation until a fragment is injected.
  private final Provider<VisitController> visitControllerProvider;

  private final Provider<AccountController> accountControllerProvider;

  public UnReadMsgPicTxtVisitFragment_MembersInjector(
      Provider<VisitController> visitControllerProvider,
      Provider<AccountController> accountControllerProvider) {
    this.visitControllerProvider = visitControllerProvider;
    this.accountControllerProvider = accountControllerProvider;
  }

  // Factory used by generated component code; the argument order matches the constructor.
  public static MembersInjector<UnReadMsgPicTxtVisitFragment> create(
      Provider<VisitController> visitControllerProvider,
      Provider<AccountController> accountControllerProvider) {
    return new UnReadMsgPicTxtVisitFragment_MembersInjector(visitControllerProvider, accountControllerProvider);
  }

  @Override
  public void injectMembers(UnReadMsgPicTxtVisitFragment instance) {
    // visitController is assigned before accountController. Scope decides whether get() returns a
    // shared or a fresh instance.
    injectVisitController(instance, visitControllerProvider.get());
    // Each injection asks the provider again, so two fragments share an instance only if the
    // binding is scoped.
    injectAccountController(instance, accountControllerProvider.get());
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnReadMsgPicTxtVisitFragment.visitController")
  public static void injectVisitController(UnReadMsgPicTxtVisitFragment instance,
      VisitController visitController) {
    // Direct assignment needs the fragment field to be non-private.
    instance.visitController = visitController;
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnReadMsgPicTxtVisitFragment.accountController")
  public static void injectAccountController(UnReadMsgPicTxtVisitFragment instance,
      AccountController accountController) {
    instance.accountController = accountController;
  }
}
