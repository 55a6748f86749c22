/*
 * Runtime-retained javax.inject scope annotation that Dagger can attach bindings and components
 * to.
 */
package com.cytetia.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ActivityScope { // 作用域注解
}
