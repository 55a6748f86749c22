/*
 * Supplies the per-user SharedPrefs by calling UserPrefsModule.provideUserPrefs on every get().
 * The factory keeps no instance of its own.
 */
package com.cytetia.provider.di.prefs;

import com.cytetia.provider.dal.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPrefsFactory implements Factory<SharedPrefs> {
  private final UserPrefsModule module;

  public UserPrefsFactory(UserPrefsModule module) {
    // The assert runs only with assertions enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPrefs get() {
    // A null from the module throws NullPointerException with this message instead of being handed
    // out.
    return Preconditions.checkNotNull(module.provideUserPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPrefs> create(UserPrefsModule module) {
    return new UserPrefsFactory(module);
  }
}
