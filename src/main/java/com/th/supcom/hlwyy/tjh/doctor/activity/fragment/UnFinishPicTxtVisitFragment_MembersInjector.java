/*
 * Fills the visitController and accountController fields of the fragment from two Dagger
 * providers, fetching each value when injectMembers runs and writing it straight into the field.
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
public final class UnFinishPicTxtVisitFragment_MembersInjector implements MembersInjector<UnFinishPicTxtVisitFragment> {
  // Each injectMembers call asks these providers again; sharing of instances depends on the
  // binding scope.
  private final Provider<VisitController> visitControllerProvider;

  private final Provider<AccountController> accountControllerProvider;

  public UnFinishPicTxtVisitFragment_MembersInjector(
      Provider<VisitController> visitControllerProvider,
      Provider<AccountController> accountControllerProvider) {
    this.visitControllerProvider = visitControllerProvider;
    this.accountControllerProvider = accountControllerProvider;
  }

  // Static factory doing the same as the constructor.
  public static MembersInjector<UnFinishPicTxtVisitFragment> create(
      Provider<VisitController> visitControllerProvider,
      Provider<AccountController> accountControllerProvider) {
    return new UnFinishPicTxtVisitFragment_MembersInjector(visitControllerProvider, accountControllerProvider);
  }

  @Override
  public void injectMembers(UnFinishPicTxtVisitFragment instance) {
    // The visit controller is set before the account controller; if the first provider throws, the
    // second field stays unset.
    injectVisitController(instance, visitControllerProvider.get());
    injectAccountController(instance, accountControllerProvider.get());
  }

  // Writes the package-private field directly, so the fragment field cannot become private while
  // this class sets it.
  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnFinishPicTxtVisitFragment.visitController")
  public static void injectVisitController(UnFinishPicTxtVisitFragment instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnFinishPicTxtVisitFragment.accountController")
  public static void injectAccountController(UnFinishPicTxtVisitFragment instance,
      AccountController accountController) {
    instance.accountController = accountController;
  }
}
