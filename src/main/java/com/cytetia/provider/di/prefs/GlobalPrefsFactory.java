/*
 * Supplies the global SharedPrefs by calling GlobalPrefsModule.provideGlobalPrefs on every get().
 * The factory keeps no instance of its own.
 */
package com.cytetia.provider.di.prefs;

import com.cytetia.provider.dal.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalPrefsFactory implements Factory<SharedPrefs> {
  private final GlobalPrefsModule module;

  public GlobalPrefsFactory(GlobalPrefsModule module) {
    // The assert runs only with assertions enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPrefs get() {
    // A null from the module throws NullPointerException with this message instead of being handed
    // out.
    return Preconditions.checkNotNull(module.provideGlobalPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPrefs> create(GlobalPrefsModule module) {
    return new GlobalPrefsFactory(module);
  }
}
