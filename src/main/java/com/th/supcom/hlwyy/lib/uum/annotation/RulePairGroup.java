package com.th.supcom.hlwyy.lib.uum.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Rule pairs of a view field, chosen by permission code; see ViewRuleHandler#invoke(Object, String).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RulePairGroup {
    RulePair[] value();
}
