/*
 * Declares one method that injects the fields of a CareModeHomeFragment instance.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

public interface CareModeHomeFragment_GeneratedInjector {
  void injectCareModeHomeFragment(CareModeHomeFragment careModeHomeFragment);
}
