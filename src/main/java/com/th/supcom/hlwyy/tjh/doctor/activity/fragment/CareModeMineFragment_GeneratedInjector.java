/*
 * Declares one method that injects the fields of a CareModeMineFragment instance.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

public interface CareModeMineFragment_GeneratedInjector {
  void injectCareModeMineFragment(CareModeMineFragment careModeMineFragment);
}
