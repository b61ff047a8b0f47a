/*
 * Supplies CareModeQueryItemAdapter for injection. Each get() asks the stored provider for a
 * Context at that moment and passes it to the adapter constructor. create() returns a new factory
 * on every call rather than a shared one.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareModeQueryItemAdapter_Factory implements Factory<CareModeQueryItemAdapter> {
  private final Provider<Context> contextProvider;

  public CareModeQueryItemAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CareModeQueryItemAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static CareModeQueryItemAdapter_Factory create(Provider<Context> contextProvider) {
    return new CareModeQueryItemAdapter_Factory(contextProvider);
  }

  public static CareModeQueryItemAdapter newInstance(Context context) {
    return new CareModeQueryItemAdapter(context);
  }
}
