package com.th.supcom.hlwyy.lib.uum.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Sets the image or text color of the child view viewId (0 leaves it).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubViewRule {
    int viewId();

    int imgRes() default 0;

    int textColor() default 0;
}
