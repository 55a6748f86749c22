/*
 * Supplies a new UserSession on each call. AppComponentImpl's DoubleCheck keeps one per component.
 */
package com.cytetia.provider.service;

import dagger.Module;
import dagger.Provides;

import com.cytetia.provider.di.scope.UserScope;
import com.cytetia.provider.session.UserSession;

@Module
public class ServiceModule {

    @Provides
    @UserScope
    public UserSession provideService() {
        return new UserSession();
    }

}
