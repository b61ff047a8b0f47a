/*
 * Builds CareModeNoticeMsgAdapter instances for Dagger without dependencies. create returns one
 * shared factory, held in a holder class that is loaded lazily. get and newInstance construct a
 * new adapter on every call.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import dagger.internal.Factory;

public final class CareModeNoticeMsgAdapter_Factory implements Factory<CareModeNoticeMsgAdapter> {
  @Override
  public CareModeNoticeMsgAdapter get() {
    return newInstance();
  }

  public static CareModeNoticeMsgAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CareModeNoticeMsgAdapter newInstance() {
    return new CareModeNoticeMsgAdapter();
  }

  private static final class InstanceHolder {
    private static final CareModeNoticeMsgAdapter_Factory INSTANCE = new CareModeNoticeMsgAdapter_Factory();
  }
}
