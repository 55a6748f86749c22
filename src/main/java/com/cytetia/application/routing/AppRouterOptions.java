package com.cytetia.application.routing;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.wangjie.rapidrouter.config.RouterConfig;
import com.wangjie.rapidrouter.core.RouteMapping;
import com.wangjie.rapidrouter.handler.RouteHandler;

/**
 * The second router registration. It adds no handlers, so every route comes from AppRouterConfig.
 */
public class AppRouterOptions implements RouterConfig {

    @Override
    @NonNull
    public RouteHandler[] getHandlers() {
        return new RouteHandler[0];
    }

    @Override
    @Nullable
    public RouteMapping[] getMappings() {
        return null;
    }

}
