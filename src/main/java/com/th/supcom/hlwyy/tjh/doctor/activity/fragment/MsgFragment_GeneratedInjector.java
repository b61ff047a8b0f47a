/*
 * Declares the method Hilt calls to inject MsgFragment's fields.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

public interface MsgFragment_GeneratedInjector {
  void injectMsgFragment(MsgFragment msgFragment);
}
