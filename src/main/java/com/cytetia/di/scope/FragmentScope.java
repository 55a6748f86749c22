/*
 * Runtime-retained javax.inject scope annotation; AppComponent carries it, tying scoped bindings
 * to one component instance.
 */
package com.cytetia.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface FragmentScope { // 作用域注解
}
