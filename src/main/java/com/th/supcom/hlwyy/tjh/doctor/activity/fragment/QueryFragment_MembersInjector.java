/*
 * Fills the four @Inject fields of a QueryFragment from Dagger providers. The providers are held
 * from the constructor or create. injectMembers asks each one for a value in declaration order and
 * writes it straight into the fragment's field through the static inject methods.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.adapter.QueryItemAdapter;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.ParamsController;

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
public final class QueryFragment_MembersInjector implements MembersInjector<QueryFragment> {
  // One provider per injected field; get is called on each every time injectMembers runs, so
  // whether the fragment receives a shared or fresh instance depends on how the binding is scoped.
  private final Provider<ParamsController> paramsControllerProvider;

  private final Provider<AccountController> accountControllerProvider;

  private final Provider<TempDataController> dataControllerProvider;

  private final Provider<QueryItemAdapter> functionAdapterProvider;

  public QueryFragment_MembersInjector(Provider<ParamsController> paramsControllerProvider,
      Provider<AccountController> accountControllerProvider,
      Provider<TempDataController> dataControllerProvider,
      Provider<QueryItemAdapter> functionAdapterProvider) {
    this.paramsControllerProvider = paramsControllerProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.dataControllerProvider = dataControllerProvider;
    this.functionAdapterProvider = functionAdapterProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order as the
  // fields are injected.
  public static MembersInjector<QueryFragment> create(
      Provider<ParamsController> paramsControllerProvider,
      Provider<AccountController> accountControllerProvider,
      Provider<TempDataController> dataControllerProvider,
      Provider<QueryItemAdapter> functionAdapterProvider) {
    return new QueryFragment_MembersInjector(paramsControllerProvider, accountControllerProvider, dataControllerProvider, functionAdapterProvider);
  }

  @Override
  public void injectMembers(QueryFragment instance) {
    // Values are fetched and assigned one at a time in this order; a provider that throws leaves
    // the later fields unset.
    injectParamsController(instance, paramsControllerProvider.get());
    injectAccountController(instance, accountControllerProvider.get());
    injectDataController(instance, dataControllerProvider.get());
    injectFunctionAdapter(instance, functionAdapterProvider.get());
  }

  // Assigns the package-private field directly, which only works because this class shares the
  // fragment's package; making the fields private would break these setters.
  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.QueryFragment.paramsController")
  public static void injectParamsController(QueryFragment instance,
      ParamsController paramsController) {
    instance.paramsController = paramsController;
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.QueryFragment.accountController")
  public static void injectAccountController(QueryFragment instance,
      AccountController accountController) {
    instance.accountController = accountController;
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.QueryFragment.dataController")
  public static void injectDataController(QueryFragment instance,
      TempDataController dataController) {
    instance.dataController = dataController;
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.fragment.QueryFragment.functionAdapter")
  public static void injectFunctionAdapter(QueryFragment instance,
      QueryItemAdapter functionAdapter) {
    instance.functionAdapter = functionAdapter;
  }
}
