package com.cytetia.injection.component;

import com.cytetia.application.CyteTiaApplication;
import com.cytetia.di.scope.ActivityScope;
import com.cytetia.provider.api.CoinApi;
import com.cytetia.provider.api.remote.PrefsUserService;

import dagger.Module;
import dagger.Provides;

/**
 * Needs a CyteTiaApplication at construction, and the component builder refuses to build without a
 * module.
 */
@Module
public class AppModule {
    private CyteTiaApplication application;

    public AppModule(CyteTiaApplication application) {
        this.application = application;
    }

    @Provides
    @ActivityScope
    CoinApi provideStore() {
        // Under @ActivityScope this runs once per component, so it yields one shared
        // PrefsUserService.
        return new PrefsUserService();
    }

}
