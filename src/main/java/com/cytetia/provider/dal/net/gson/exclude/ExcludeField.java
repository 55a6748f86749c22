/*
 * Runtime-visible field marker read by the two Gson exclusion strategies; both flags default to
 * true, so a bare @ExcludeField skips the field both ways.
 */
package com.cytetia.provider.dal.net.gson.exclude;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ExcludeField {
    boolean serialize() default true;

    boolean deserialize() default true;
}
