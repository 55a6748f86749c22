package com.cytetia.di.base;

import com.cytetia.provider.api.CoinApi;

/**
 * What di.component.AppComponent needs from the account component (injection.component.AppComponent).
 */
public interface BaseComponent {
    CoinApi getStore();
}
