/*
 * Implements AppComponent. The Builder must receive an AppModule before build, and the component
 * then wires one cached CoinApi provider from that module.
 */
package com.cytetia.injection.component;

import com.cytetia.application.CyteTiaApplication;
import com.cytetia.provider.api.CoinApi;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<CoinApi> storeProvider;

    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // DoubleCheck makes the first get call AppModule.provideStore, then hands back that same
        // instance on every later getStore call on this component.
        this.storeProvider = DoubleCheck.provider(AppModule_ProvideStoreFactory.create(builder.appModule));
    }

    @Override
    public void inject(CyteTiaApplication application) {
        // Does nothing to the application, since there are no members to inject.
        MembersInjectors.noOp().injectMembers(application);
    }

    @Override
    public CoinApi getStore() {
        return storeProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            // Calling build without setAppModule throws here, and setAppModule already rejects a
            // null module.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder setAppModule(AppModule _appModule) {
            this.appModule = Preconditions.checkNotNull(_appModule);
            return this;
        }
    }
}
