/*
 * Performs field injection for CareModeVisitCancelActivity. A Provider supplies the
 * VisitController, and injectMembers stores its get() result in the activity's package-visible
 * visitController field through the static injectVisitController. create builds the same injector
 * as the constructor.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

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
public final class CareModeVisitCancelActivity_MembersInjector implements MembersInjector<CareModeVisitCancelActivity> {
  private final Provider<VisitController> visitControllerProvider;

  public CareModeVisitCancelActivity_MembersInjector(
      Provider<VisitController> visitControllerProvider) {
    this.visitControllerProvider = visitControllerProvider;
  }

  public static MembersInjector<CareModeVisitCancelActivity> create(
      Provider<VisitController> visitControllerProvider) {
    return new CareModeVisitCancelActivity_MembersInjector(visitControllerProvider);
  }

  @Override
  public void injectMembers(CareModeVisitCancelActivity instance) {
    // The provider is consulted on each call, so the binding of VisitController decides whether
    // instances are shared.
    injectVisitController(instance, visitControllerProvider.get());
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVisitCancelActivity.visitController")
  public static void injectVisitController(CareModeVisitCancelActivity instance,
      VisitController visitController) {
    // A plain field assignment, which works because the field is package-private and this class
    // shares its package.
    instance.visitController = visitController;
  }
}
