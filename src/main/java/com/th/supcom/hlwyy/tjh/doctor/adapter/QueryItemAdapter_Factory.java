/*
 * Dagger factory for QueryItemAdapter. get takes a Context from the provider on each call and
 * passes it to newInstance, so each get returns a new adapter, not a shared one. create only wraps
 * the provider.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryItemAdapter_Factory implements Factory<QueryItemAdapter> {
  private final Provider<Context> contextProvider;

  public QueryItemAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QueryItemAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static QueryItemAdapter_Factory create(Provider<Context> contextProvider) {
    return new QueryItemAdapter_Factory(contextProvider);
  }

  public static QueryItemAdapter newInstance(Context context) {
    return new QueryItemAdapter(context);
  }
}
