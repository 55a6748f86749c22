/*
 * Declares the application-scope graph that exposes the global SharedPrefs, qualified
 * PREFS_GLOBAL, and fills a PrefsUserService. AppComponent depends on it for prefs.
 */
package com.cytetia.provider.prefs;

import dagger.Component;

import com.cytetia.provider.api.remote.PrefsUserService;
import com.cytetia.provider.dal.prefs.SharedPrefs;
import com.cytetia.provider.di.prefs.GlobalPrefsModule;
import com.cytetia.provider.di.scope.AppScope;

import javax.inject.Named;

/**
 * Component for application-scope prefs.
 */
@Component(modules = GlobalPrefsModule.class)
@AppScope
public interface PrefsComponent {

  /**
   * Returns global prefs.
   */
  @Named("PREFS_GLOBAL")
  SharedPrefs getPrefs();

  void inject(PrefsUserService service);
}
