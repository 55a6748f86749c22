/*
 * Supplies a RequestManager by calling RequestModule.provideRequest on every get(). The factory
 * keeps no instance of its own.
 */
package com.cytetia.provider.di.request;

import com.wangjie.dal.request.core.manager.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestFactory implements Factory<RequestManager> {
  private final RequestModule module;

  public RequestFactory(RequestModule module) {
    // The assert runs only with assertions enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestManager get() {
    // A null from the module throws NullPointerException with this message instead of being handed
    // out.
    return Preconditions.checkNotNull(module.provideRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(RequestModule module) {
    return new RequestFactory(module);
  }
}
