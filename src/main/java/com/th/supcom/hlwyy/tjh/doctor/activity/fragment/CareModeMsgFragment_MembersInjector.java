/*
 * Fills the five injected fields of CareModeMsgFragment from providers. create returns an injector
 * holding one provider per field. injectMembers takes one instance from each provider and passes
 * it to a static setter that writes the fragment's package-private field directly, which is why
 * this class shares the fragment's package. The setters are public and static, so each can also be
 * called on its own.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeMsgTypeAdapter;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeNoticeMsgAdapter;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.ParamsController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CareModeMsgFragment_MembersInjector implements MembersInjector<CareModeMsgFragment> {
  // One provider per injected field. Each get() call in injectMembers gives that field its value,
  // and the binding's scope decides whether fragments share an instance.
  private final Provider<CareModeMsgTypeAdapter> msgTypeAdapterProvider;

  private final Provider<CareModeNoticeMsgAdapter> adapterProvider;

  private final Provider<AccountController> accountControllerProvider;

  private final Provider<VisitController> visitControllerProvider;

  private final Provider<ParamsController> paramsControllerProvider;

  // Stores the providers without calling them; nothing is resolved until injectMembers runs.
  public CareModeMsgFragment_MembersInjector(Provider<CareModeMsgTypeAdapter> msgTypeAdapterProvider,
      Provider<CareModeNoticeMsgAdapter> adapterProvider,
      Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider,
      Provider<ParamsController> paramsControllerProvider) {
    this.msgTypeAdapterProvider = msgTypeAdapterProvider;
    this.adapterProvider = adapterProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.visitControllerProvider = visitControllerProvider;
    this.paramsControllerProvider = paramsControllerProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<CareModeMsgFragment> create(
      Provider<CareModeMsgTypeAdapter> msgTypeAdapterProvider,
      Provider<CareModeNoticeMsgAdapter> adapterProvider,
      Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider,
      Provider<ParamsController> paramsControllerProvider) {
    return new CareModeMsgFragment_MembersInjector(msgTypeAdapterProvider, adapterProvider, accountControllerProvider, visitControllerProvider, paramsControllerProvider);
  }

  // Until this runs, the adapters and controllers on the fragment are null, and initView and
  // getAppMsg dereference them. The fields are set in the order listed, one provider call each.
  @Override
  public void injectMembers(CareModeMsgFragment instance) {
    injectMsgTypeAdapter(instance, msgTypeAdapterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAccountController(instance, accountControllerProvider.get());
    injectVisitController(instance, visitControllerProvider.get());
    injectParamsController(instance, paramsControllerProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeMsgFragment.msgTypeAdapter")
  public static void injectMsgTypeAdapter(CareModeMsgFragment instance,
      CareModeMsgTypeAdapter msgTypeAdapter) {
    // Plain field assignment with no null check; whatever the provider returned is stored.
    instance.msgTypeAdapter = msgTypeAdapter;
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeMsgFragment.adapter")
  public static void injectAdapter(CareModeMsgFragment instance,
      CareModeNoticeMsgAdapter adapter) {
    // The notice-list adapter that getAppMsg refreshes and appends to.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeMsgFragment.accountController")
  public static void injectAccountController(CareModeMsgFragment instance,
      AccountController accountController) {
    // Supplies getCurrentAccount and getAppMsg to the fragment.
    instance.accountController = accountController;
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeMsgFragment.visitController")
  public static void injectVisitController(CareModeMsgFragment instance,
      VisitController visitController) {
    // Backs read-status updates, patient lookup and the chip parameter query.
    instance.visitController = visitController;
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeMsgFragment.paramsController")
  public static void injectParamsController(CareModeMsgFragment instance,
      ParamsController paramsController) {
    // Stored on the fragment, though none of the fragment's shown methods read it.
    instance.paramsController = paramsController;
  }
}
