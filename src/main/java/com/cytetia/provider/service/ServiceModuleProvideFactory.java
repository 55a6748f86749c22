/*
 * Adapts ServiceModule.provideService to a Factory. Every get() calls the module, so without a
 * DoubleCheck wrapper each call yields a new UserSession. A null result throws
 * NullPointerException.
 */
package com.cytetia.provider.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cytetia.provider.session.UserSession;

public final class ServiceModuleProvideFactory implements Factory<UserSession> {
  private final ServiceModule module;

  public ServiceModuleProvideFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserSession get() {
    return Preconditions.checkNotNull(
        module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserSession> create(ServiceModule module) {
    return new ServiceModuleProvideFactory(module);
  }
}
