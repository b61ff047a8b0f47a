/*
 * Fills CareModeOldBlackListActivity's adapter and visitController fields from two providers.
 * injectMembers takes one value from each provider per call and assigns it through the static
 * inject methods, which can also set a single field on their own.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeOldBlackListAdapter;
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
public final class CareModeOldBlackListActivity_MembersInjector implements MembersInjector<CareModeOldBlackListActivity> {
  // Providers are held rather than values, so each injectMembers call asks them again.
  private final Provider<CareModeOldBlackListAdapter> adapterProvider;

  private final Provider<VisitController> visitControllerProvider;

  public CareModeOldBlackListActivity_MembersInjector(
      Provider<CareModeOldBlackListAdapter> adapterProvider,
      Provider<VisitController> visitControllerProvider) {
    this.adapterProvider = adapterProvider;
    this.visitControllerProvider = visitControllerProvider;
  }

  public static MembersInjector<CareModeOldBlackListActivity> create(
      Provider<CareModeOldBlackListAdapter> adapterProvider,
      Provider<VisitController> visitControllerProvider) {
    return new CareModeOldBlackListActivity_MembersInjector(adapterProvider, visitControllerProvider);
  }

  @Override
  public void injectMembers(CareModeOldBlackListActivity instance) {
    // The adapter is assigned before visitController; neither assignment reads the other field.
    injectAdapter(instance, adapterProvider.get());
    injectVisitController(instance, visitControllerProvider.get());
  }

  // The annotation names the target field by its full path; the plain assignment below works only
  // because the field is not private and this class shares its package.
  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.CareModeOldBlackListActivity.adapter")
  public static void injectAdapter(CareModeOldBlackListActivity instance,
      CareModeOldBlackListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.CareModeOldBlackListActivity.visitController")
  public static void injectVisitController(CareModeOldBlackListActivity instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }
}
