/*
 * Scope annotation for bindings that live as long as the app-level component.
 */
package com.cytetia.provider.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
