/*
 * Dagger injector for SetTimeActivity. create wraps a provider of VisitController, and each
 * injectMembers call fetches one instance from it and stores it in the activity's visitController
 * field. The static injectVisitController does only the assignment and can be called with an
 * instance already in hand.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetTimeActivity_MembersInjector implements MembersInjector<SetTimeActivity> {
  private final Provider<VisitController> visitControllerProvider;

  public SetTimeActivity_MembersInjector(Provider<VisitController> visitControllerProvider) {
    this.visitControllerProvider = visitControllerProvider;
  }

  public static MembersInjector<SetTimeActivity> create(
      Provider<VisitController> visitControllerProvider) {
    return new SetTimeActivity_MembersInjector(visitControllerProvider);
  }

  @Override
  public void injectMembers(SetTimeActivity instance) {
    injectVisitController(instance, visitControllerProvider.get());
  }

  public static void injectVisitController(SetTimeActivity instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }
}
