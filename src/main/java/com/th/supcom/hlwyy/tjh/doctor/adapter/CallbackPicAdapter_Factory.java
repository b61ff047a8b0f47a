/*
 * Builds CallbackPicAdapter instances for Dagger from a Context provider. get asks the provider
 * for a Context on each call and passes it to newInstance, so every get returns a new adapter.
 * create wraps a provider in a new factory.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbackPicAdapter_Factory implements Factory<CallbackPicAdapter> {
  private final Provider<Context> contextProvider;

  public CallbackPicAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallbackPicAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static CallbackPicAdapter_Factory create(Provider<Context> contextProvider) {
    return new CallbackPicAdapter_Factory(contextProvider);
  }

  public static CallbackPicAdapter newInstance(Context context) {
    return new CallbackPicAdapter(context);
  }
}
