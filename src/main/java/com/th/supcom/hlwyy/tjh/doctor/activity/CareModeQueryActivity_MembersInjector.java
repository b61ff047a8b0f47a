/*
 * Fills CareModeQueryActivity's four injected fields, paramsController, accountController,
 * dataController and functionAdapter, from matching providers. injectMembers calls each provider
 * once per call and hands the value to a static inject method that assigns the field directly;
 * each of those methods can also be used alone.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.adapter.CareModeQueryItemAdapter;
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
public final class CareModeQueryActivity_MembersInjector implements MembersInjector<CareModeQueryActivity> {
  // Providers are held rather than values, so every injectMembers call asks them again.
  private final Provider<ParamsController> paramsControllerProvider;

  private final Provider<AccountController> accountControllerProvider;

  private final Provider<TempDataController> dataControllerProvider;

  private final Provider<CareModeQueryItemAdapter> functionAdapterProvider;

  // The constructor and create take providers in the order paramsController, accountController,
  // dataController, functionAdapter; swapping same-typed arguments is not possible, but the order
  // must match.
  public CareModeQueryActivity_MembersInjector(Provider<ParamsController> paramsControllerProvider,
      Provider<AccountController> accountControllerProvider,
      Provider<TempDataController> dataControllerProvider,
      Provider<CareModeQueryItemAdapter> functionAdapterProvider) {
    this.paramsControllerProvider = paramsControllerProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.dataControllerProvider = dataControllerProvider;
    this.functionAdapterProvider = functionAdapterProvider;
  }

  // Static factory that only wraps the constructor with the same four providers.
  public static MembersInjector<CareModeQueryActivity> create(
      Provider<ParamsController> paramsControllerProvider,
      Provider<AccountController> accountControllerProvider,
      Provider<TempDataController> dataControllerProvider,
      Provider<CareModeQueryItemAdapter> functionAdapterProvider) {
    return new CareModeQueryActivity_MembersInjector(paramsControllerProvider, accountControllerProvider, dataControllerProvider, functionAdapterProvider);
  }

  @Override
  public void injectMembers(CareModeQueryActivity instance) {
    // Fields are set in the same order as the providers; none of the assignments reads another
    // field.
    injectParamsController(instance, paramsControllerProvider.get());
    injectAccountController(instance, accountControllerProvider.get());
    injectDataController(instance, dataControllerProvider.get());
    injectFunctionAdapter(instance, functionAdapterProvider.get());
  }

  // The annotation gives the full path of the field set below; direct assignment works because the
  // field is not private and this class shares its package.
  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.CareModeQueryActivity.paramsController")
  public static void injectParamsController(CareModeQueryActivity instance,
      ParamsController paramsController) {
    instance.paramsController = paramsController;
  }

  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.CareModeQueryActivity.accountController")
  public static void injectAccountController(CareModeQueryActivity instance,
      AccountController accountController) {
    instance.accountController = accountController;
  }

  // dataController is the injected TempDataController the activity uses to save "selectedVisit".
  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.CareModeQueryActivity.dataController")
  public static void injectDataController(CareModeQueryActivity instance,
      TempDataController dataController) {
    instance.dataController = dataController;
  }

  // functionAdapter is the grid adapter that getMenus fills and the click handler reads items
  // from.
  @InjectedFieldSignature("com.th.supcom.hlwyy.tjh.doctor.activity.CareModeQueryActivity.functionAdapter")
  public static void injectFunctionAdapter(CareModeQueryActivity instance,
      CareModeQueryItemAdapter functionAdapter) {
    instance.functionAdapter = functionAdapter;
  }
}
