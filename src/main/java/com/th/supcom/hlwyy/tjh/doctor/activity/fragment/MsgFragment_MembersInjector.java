/*
 * Fills MsgFragment's four @Inject fields through Dagger's MembersInjector interface. The
 * constructor or create keeps one Provider per field. injectMembers calls get() on each provider
 * in turn and passes the result to a static setter that writes the package-visible field directly.
 * The setters can also be called alone with a value already obtained. Each injectMembers call asks
 * every provider again, so instance reuse depends on each provider's binding.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import com.th.supcom.hlwyy.tjh.doctor.adapter.MsgTypeAdapter;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.ParamsController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MsgFragment_MembersInjector implements MembersInjector<MsgFragment> {
  // One provider per injected field, stored as given and only read from injectMembers.
  private final Provider<MsgTypeAdapter> msgTypeAdapterProvider;

  private final Provider<AccountController> accountControllerProvider;

  private final Provider<VisitController> visitControllerProvider;

  private final Provider<ParamsController> paramsControllerProvider;

  public MsgFragment_MembersInjector(Provider<MsgTypeAdapter> msgTypeAdapterProvider,
      Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider,
      Provider<ParamsController> paramsControllerProvider) {
    this.msgTypeAdapterProvider = msgTypeAdapterProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.visitControllerProvider = visitControllerProvider;
    this.paramsControllerProvider = paramsControllerProvider;
  }

  public static MembersInjector<MsgFragment> create(
      Provider<MsgTypeAdapter> msgTypeAdapterProvider,
      Provider<AccountController> accountControllerProvider,
      Provider<VisitController> visitControllerProvider,
      Provider<ParamsController> paramsControllerProvider) {
    // Equivalent to the constructor; the argument order must match MsgFragment's fields as listed
    // here.
    return new MsgFragment_MembersInjector(msgTypeAdapterProvider, accountControllerProvider, visitControllerProvider, paramsControllerProvider);
  }

  @Override
  public void injectMembers(MsgFragment instance) {
    // All four fields are assigned on every call, including msgTypeAdapter, which initView then
    // attaches to the category strip.
    injectMsgTypeAdapter(instance, msgTypeAdapterProvider.get());
    injectAccountController(instance, accountControllerProvider.get());
    injectVisitController(instance, visitControllerProvider.get());
    injectParamsController(instance, paramsControllerProvider.get());
  }

  // Direct assignment is why MsgFragment's injected fields cannot be private.
  public static void injectMsgTypeAdapter(MsgFragment instance, MsgTypeAdapter msgTypeAdapter) {
    instance.msgTypeAdapter = msgTypeAdapter;
  }

  public static void injectAccountController(MsgFragment instance,
      AccountController accountController) {
    instance.accountController = accountController;
  }

  public static void injectVisitController(MsgFragment instance,
      VisitController visitController) {
    instance.visitController = visitController;
  }

  public static void injectParamsController(MsgFragment instance,
      ParamsController paramsController) {
    instance.paramsController = paramsController;
  }
}
