/*
 * Tells the router which handlers to use and which mappings they load: a scheme-host handler doing
 * exact lookups and a regex handler matching whole URIs, both fed from a single AppRouteMapping.
 * CyteTiaApplication registers an instance with RouterRegistry during startup.
 */
package com.cytetia.application.routing;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.wangjie.rapidrouter.annotation.mapping.RouterMapping;
import com.wangjie.rapidrouter.core.RouteMapping;
import com.wangjie.rapidrouter.config.RouterConfig;
import com.wangjie.rapidrouter.handler.RegexRouteHandler;
import com.wangjie.rapidrouter.handler.RouteHandler;
import com.wangjie.rapidrouter.handler.SchemeHostRouteHandler;

@RouterMapping(name = "CyteTiaRouterMapping")
public class AppRouterConfig implements RouterConfig {

    /**
     * Both handlers load the same mappings but read different methods of them: addRoutes for the
     * scheme-host handler and finishRoutes for the regex handler.
     */
    @Override
    @NonNull
    public RouteHandler[] getHandlers() {
        return new RouteHandler[]{
                new SchemeHostRouteHandler(),
                new RegexRouteHandler(),
        };
    }

    @Override
    @Nullable
    public RouteMapping[] getMappings() {
        return new RouteMapping[]{
                new AppRouteMapping(),
        };
    }

}
