/*
 * Declares the method a Hilt component calls to inject HomeActivity's @Inject fields.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
