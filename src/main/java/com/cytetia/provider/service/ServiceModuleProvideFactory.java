package com.cytetia.provider.service;

import a.a.e_2;
import a.a.k;

import com.cytetia.provider.session.UserSession;

public final class ServiceModuleProvideFactory implements e_2<UserSession> {
  private final ServiceModule module;

  public ServiceModuleProvideFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserSession get() {
    // Calls the module on every get(), so each call yields a distinct session.
    return k.a(
        module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<UserSession> create(ServiceModule module) {
    return new ServiceModuleProvideFactory(module);
  }
}
