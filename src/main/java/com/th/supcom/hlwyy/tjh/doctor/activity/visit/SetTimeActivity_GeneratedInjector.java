/*
 * Hilt entry point that injects a SetTimeActivity's @Inject fields.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

public interface SetTimeActivity_GeneratedInjector {
    void injectSetTimeActivity(SetTimeActivity setTimeActivity);
}
