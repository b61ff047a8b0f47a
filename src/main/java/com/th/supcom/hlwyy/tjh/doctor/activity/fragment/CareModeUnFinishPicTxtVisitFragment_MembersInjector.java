/*
 * Dagger members injector for CareModeUnFinishPicTxtVisitFragment. It holds one provider for each
 * controller, and when injectMembers runs, it takes an instance from each provider and writes it
 * into the fragment's matching @Inject field. The fields are package-private, and this class is in
 * the same package, so it can assign them directly without reflection.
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
public final class CareModeUnFinishPicTxtVisitFragment_MembersInjector implements MembersInjector<CareModeUnFinishPicTxtVisitFragment> {
  // Each provider is asked again on every injectMembers call, not once at construction.
  private final Provider<VisitController> visitControllerProvider;

  private final Provider<AccountController> accountControllerProvider;

  public CareModeUnFinishPicTxtVisitFragment_MembersInjector(
      Provider<VisitController> visitControllerProvider,
      Provider<AccountController> accountControllerProvider) {
    this.visitControllerProvider = visitControllerProvider;
    this.accountControllerProvider = accountControllerProvider;
  }

  public static MembersInjector<CareModeUnFinishPicTxtVisitFragment> create(
      Provider<VisitController> visitControllerProvider,
      Provider<AccountController> accountControllerProvider) {
    return new CareModeUnFinishPicTxtVisitFragment_MembersInjector(visitControllerProvider, accountControllerProvider);
  }

  @Override
  public void injectMembers(CareModeUnFinishPicTxtVisitFragment instance) {
    // Injects visitController first and then accountController; each setter only assigns its own
    // field.
    injectVisitController(instance, visitControllerProvider.get());
    injectAccountController(instance, accountControllerProvider.get());
  }

  // The static setters can also set a single field on their own, and the annotation names the
  // exact field each one fills.
  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeUnFinishPicTxtVisitFragment.visitController")
  public static void injectVisitController(CareModeUnFinishPicTxtVisitFragment instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeUnFinishPicTxtVisitFragment.accountController")
  public static void injectAccountController(CareModeUnFinishPicTxtVisitFragment instance,
      AccountController accountController) {
    instance.accountController = accountController;
  }
}
