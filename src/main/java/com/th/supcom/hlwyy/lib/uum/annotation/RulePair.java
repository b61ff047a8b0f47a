package com.th.supcom.hlwyy.lib.uum.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The two rules of one permission: acceptRule with it, rejectRule without.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RulePair {
    String permissionCode();

    ViewRule acceptRule();

    ViewRule rejectRule();
}
