/*
 * Base for handlers. resolve is fixed to call the subclass's findRoute and, when a route is found,
 * record this handler on it; a null result is returned as is. load does nothing unless overridden.
 */
package com.wangjie.rapidrouter.handler;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.wangjie.rapidrouter.core.RouteMapping;
import com.wangjie.rapidrouter.core.route.Route;

public abstract class BaseRouteHandler implements RouteHandler {

    @Override
    public void load(RouteMapping[] mappings) {
    }

    @Override
    @Nullable
    public final Route resolve(@NonNull Uri uri) {
        Route route = findRoute(uri);
        if (route != null) {
            route.setHandler(this);
        }
        return route;
    }

    @Nullable
    protected abstract Route findRoute(@NonNull Uri uri);

}
