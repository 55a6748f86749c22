/*
 * Adapts UserModule.provideUser to a Factory. Each get() builds a new store from the current
 * stored user id and rejects null.
 */
package com.cytetia.provider.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cytetia.provider.dal.user.UserStore;

public final class UserProvideFactory implements Factory<UserStore> {
  private final UserModule module;

  public UserProvideFactory(UserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserStore get() {
    return Preconditions.checkNotNull(
        module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserStore> create(UserModule module) {
    return new UserProvideFactory(module);
  }

  /**
   * Calls the module method directly, without the null check that get() performs.
   */
  public static UserStore provideUser(UserModule instance) {
    return instance.provideUser();
  }
}
