/*
 * Declares the single hook through which the dependency graph fills the injected fields of
 * CareModeQueryActivity.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

public interface CareModeQueryActivity_GeneratedInjector {
  void injectCareModeQueryActivity(CareModeQueryActivity careModeQueryActivity);
}
