/*
 * Supplies CareModeOldBlackListAdapter for injection. create() returns one shared factory, and
 * each get() builds a fresh adapter through the no-argument constructor.
 */
package com.th.supcom.hlwyy.tjh.doctor.adapter;

import dagger.internal.Factory;

public final class CareModeOldBlackListAdapter_Factory implements Factory<CareModeOldBlackListAdapter> {
  @Override
  public CareModeOldBlackListAdapter get() {
    return newInstance();
  }

  public static CareModeOldBlackListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CareModeOldBlackListAdapter newInstance() {
    return new CareModeOldBlackListAdapter();
  }

  /**
   * The nested holder class creates the shared factory on first use of create(), relying on class
   * initialization for lazy, one-time setup.
   */
  private static final class InstanceHolder {
    private static final CareModeOldBlackListAdapter_Factory INSTANCE = new CareModeOldBlackListAdapter_Factory();
  }
}
