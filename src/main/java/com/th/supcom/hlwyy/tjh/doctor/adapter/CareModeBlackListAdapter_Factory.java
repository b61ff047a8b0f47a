/*
 * Builds CareModeBlackListAdapter instances for Dagger without dependencies. create returns one
 * shared factory, held in a holder class that the JVM initializes on first use. get and
 * newInstance construct a new adapter on every call.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import dagger.internal.Factory;

public final class CareModeBlackListAdapter_Factory implements Factory<CareModeBlackListAdapter> {
  @Override
  public CareModeBlackListAdapter get() {
    return newInstance();
  }

  public static CareModeBlackListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CareModeBlackListAdapter newInstance() {
    return new CareModeBlackListAdapter();
  }

  private static final class InstanceHolder {
    private static final CareModeBlackListAdapter_Factory INSTANCE = new CareModeBlackListAdapter_Factory();
  }
}
