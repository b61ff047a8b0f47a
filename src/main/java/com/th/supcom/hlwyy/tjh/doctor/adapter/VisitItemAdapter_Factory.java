/*
 * Supplies VisitItemAdapter instances for Dagger. Each get() asks the Context provider for a
 * context and passes it to newInstance, which constructs a new adapter, so every call yields a
 * distinct adapter.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitItemAdapter_Factory implements Factory<VisitItemAdapter> {
  private final Provider<Context> contextProvider;

  public VisitItemAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VisitItemAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static VisitItemAdapter_Factory create(Provider<Context> contextProvider) {
    return new VisitItemAdapter_Factory(contextProvider);
  }

  public static VisitItemAdapter newInstance(Context context) {
    return new VisitItemAdapter(context);
  }
}
