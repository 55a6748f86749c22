// Stand-in for the RapidORM library (not served by a registry): only the members this app calls, written from its callers.
package com.wangjie.rapidorm.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Column: a = column name (the field name when empty), b = primary key.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a_2 {
    String a() default "";

    boolean b() default false;
}
