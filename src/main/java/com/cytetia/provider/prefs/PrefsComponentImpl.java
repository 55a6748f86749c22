/*
 * Implements PrefsComponent. initialize caches the GlobalPrefsModule prefs behind DoubleCheck and
 * builds the PrefsUserService injector from that same provider. As a result, getPrefs() and
 * injected services share one SharedPrefs per component. Builder supplies a default module when
 * none is set.
 */
package com.cytetia.provider.prefs;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;

import com.cytetia.provider.api.remote.PrefsUserService;
import com.cytetia.provider.api.remote.PrefsUserServiceInjector;
import com.cytetia.provider.dal.prefs.SharedPrefs;
import com.cytetia.provider.di.prefs.GlobalPrefsFactory;
import com.cytetia.provider.di.prefs.GlobalPrefsModule;

import javax.inject.Provider;

public final class PrefsComponentImpl implements PrefsComponent {
  private Provider<SharedPrefs> prefsProvider;

  private MembersInjector<PrefsUserService> membersInjector;

  private PrefsComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with a new GlobalPrefsModule.
   */
  public static PrefsComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    // Must run before the injector is created, because the injector captures this provider.
    this.prefsProvider = DoubleCheck.provider(GlobalPrefsFactory.create(builder.module));

    this.membersInjector = PrefsUserServiceInjector.create(prefsProvider);
  }

  @Override
  public SharedPrefs getPrefs() {
    return prefsProvider.get();
  }

  @Override
  public void inject(PrefsUserService instance) {
    membersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private GlobalPrefsModule module;

    private Builder() {}

    public PrefsComponent build() {
      if (module == null) {
        this.module = new GlobalPrefsModule();
      }
      return new PrefsComponentImpl(this);
    }

    public Builder globalPrefsModule(GlobalPrefsModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
