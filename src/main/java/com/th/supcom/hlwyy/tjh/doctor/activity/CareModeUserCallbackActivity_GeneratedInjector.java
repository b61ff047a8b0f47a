/*
 * Declares the entry point that injects CareModeUserCallbackActivity's members.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

public interface CareModeUserCallbackActivity_GeneratedInjector {
  void injectCareModeUserCallbackActivity(CareModeUserCallbackActivity arg0);
}
