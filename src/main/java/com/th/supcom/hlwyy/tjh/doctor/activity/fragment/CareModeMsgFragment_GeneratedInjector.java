/*
 * Hook that injects dependencies into a given CareModeMsgFragment instance.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

public interface CareModeMsgFragment_GeneratedInjector {
  void injectCareModeMsgFragment(CareModeMsgFragment careModeMsgFragment);
}
