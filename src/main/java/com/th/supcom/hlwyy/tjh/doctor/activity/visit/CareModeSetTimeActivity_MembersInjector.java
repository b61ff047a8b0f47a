/*
 * Fills CareModeSetTimeActivity's single injected field, visitController. injectMembers calls
 * get() on the stored provider and passes the result to the static setter, which can also be
 * called on its own with a ready value.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareModeSetTimeActivity_MembersInjector implements MembersInjector<CareModeSetTimeActivity> {
  private final Provider<VisitController> visitControllerProvider;

  public CareModeSetTimeActivity_MembersInjector(
      Provider<VisitController> visitControllerProvider) {
    this.visitControllerProvider = visitControllerProvider;
  }

  public static MembersInjector<CareModeSetTimeActivity> create(
      Provider<VisitController> visitControllerProvider) {
    return new CareModeSetTimeActivity_MembersInjector(visitControllerProvider);
  }

  @Override
  public void injectMembers(CareModeSetTimeActivity instance) {
    // initData uses visitController from onCreate, so injection must be done before then or that
    // call meets a null field.
    injectVisitController(instance, visitControllerProvider.get());
  }

  public static void injectVisitController(CareModeSetTimeActivity instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }
}
