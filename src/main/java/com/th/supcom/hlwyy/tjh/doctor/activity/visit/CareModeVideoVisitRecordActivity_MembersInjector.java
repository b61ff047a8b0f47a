/*
 * Performs field injection for CareModeVideoVisitRecordActivity. A Provider supplies the
 * VisitController, and injectMembers writes its get() result into the activity's package-visible
 * visitController field through the static injectVisitController. create is a factory that does
 * the same as the constructor.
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
public final class CareModeVideoVisitRecordActivity_MembersInjector implements MembersInjector<CareModeVideoVisitRecordActivity> {
  private final Provider<VisitController> visitControllerProvider;

  public CareModeVideoVisitRecordActivity_MembersInjector(
      Provider<VisitController> visitControllerProvider) {
    this.visitControllerProvider = visitControllerProvider;
  }

  public static MembersInjector<CareModeVideoVisitRecordActivity> create(
      Provider<VisitController> visitControllerProvider) {
    return new CareModeVideoVisitRecordActivity_MembersInjector(visitControllerProvider);
  }

  @Override
  public void injectMembers(CareModeVideoVisitRecordActivity instance) {
    // The provider is asked again on each call. Whether that returns a shared or a new controller
    // depends on how VisitController is bound.
    injectVisitController(instance, visitControllerProvider.get());
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitRecordActivity.visitController")
  public static void injectVisitController(CareModeVideoVisitRecordActivity instance,
      VisitController visitController) {
    // A direct field write, possible because the field is package-private and this class is in the
    // same package.
    instance.visitController = visitController;
  }
}
