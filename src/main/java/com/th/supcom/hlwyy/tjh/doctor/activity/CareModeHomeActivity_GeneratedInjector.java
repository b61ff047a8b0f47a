/*
 * Declares the entry point Hilt uses to inject CareModeHomeActivity's fields.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

public interface CareModeHomeActivity_GeneratedInjector {
  void injectCareModeHomeActivity(CareModeHomeActivity careModeHomeActivity);
}
