package com.cytetia.provider.service;

import a.h;
import a.i;

import com.cytetia.provider.di.scope.UserScope;
import com.cytetia.provider.session.UserSession;

@h
public class ServiceModule {

    @i
    @UserScope
    public UserSession provideService() {
        // Returns a new UserSession on every call; this method keeps no instance.
        return new UserSession();
    }

}
