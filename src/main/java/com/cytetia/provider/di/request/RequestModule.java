/*
 * Provides the RequestManager binding for the user scope.
 */
package com.cytetia.provider.di.request;

import com.wangjie.dal.request.core.manager.RequestManager;
import com.cytetia.provider.di.scope.UserScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RequestModule {

    @Provides
    @UserScope
    public RequestManager provideRequest() {
        // Builds a fresh manager on each call; the UserScope annotation is what limits it to one
        // per user component.
        return new RequestManager();
    }

}
