/*
 * Holds this package's custom permission name as a string constant.
 */
package com.th.supcom.hlwyy.tjh.doctor;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.th.supcom.hlwyy.tjh.doctor.permission.MIPUSH_RECEIVE";
  }
}
