package com.th.supcom.hlwyy.lib.uum.annotation;

import android.view.View;

import com.th.supcom.hlwyy.lib.uum.PromptLevel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * View rule. On a view field it is applied when permissionCode is missing.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewRule {
    String permissionCode();

    int visibility() default View.VISIBLE;

    PromptLevel promptLevel() default PromptLevel.NONE;

    SubViewRule[] subViewRules() default {};
}
