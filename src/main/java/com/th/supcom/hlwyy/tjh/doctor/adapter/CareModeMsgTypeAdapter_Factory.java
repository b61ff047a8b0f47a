/*
 * Builds CareModeMsgTypeAdapter instances for Dagger without dependencies. create hands out a
 * single factory from a holder class initialized on first use. get and newInstance return a new
 * adapter on every call.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import dagger.internal.Factory;

public final class CareModeMsgTypeAdapter_Factory implements Factory<CareModeMsgTypeAdapter> {
  @Override
  public CareModeMsgTypeAdapter get() {
    return newInstance();
  }

  public static CareModeMsgTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CareModeMsgTypeAdapter newInstance() {
    return new CareModeMsgTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final CareModeMsgTypeAdapter_Factory INSTANCE = new CareModeMsgTypeAdapter_Factory();
  }
}
