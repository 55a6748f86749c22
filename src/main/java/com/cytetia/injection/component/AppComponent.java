/*
 * Declares the graph built from AppModule: callers get the CoinApi store from it, or hand it the
 * application to inject.
 */
package com.cytetia.injection.component;

import com.cytetia.application.CyteTiaApplication;
import com.cytetia.di.base.BaseComponent;
import com.cytetia.di.scope.ActivityScope;
import com.cytetia.provider.api.CoinApi;

import dagger.Component;

@ActivityScope
@Component(modules = AppModule.class)
public interface AppComponent extends BaseComponent {
    CoinApi getStore();

    void inject(CyteTiaApplication application);
}
