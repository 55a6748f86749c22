// Stand-in for the RapidRouter library (not served by a registry): only the members this app
// calls, written from its callers.
package com.wangjie.rapidrouter.core;

import android.net.Uri;

import com.wangjie.rapidrouter.config.RouterConfig;
import com.wangjie.rapidrouter.core.route.Route;
import com.wangjie.rapidrouter.handler.RouteHandler;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the handlers of every registered config, in registration order. Registering a config of
 * the same class again replaces its handlers.
 */
public final class RouterRegistry {

    private static final Map<Class<?>, RouteHandler[]> HANDLERS = new LinkedHashMap<>();

    private RouterRegistry() {
    }

    public static synchronized void register(RouterConfig config) {
        RouteMapping[] mappings = config.getMappings();
        RouteHandler[] handlers = config.getHandlers();
        for (RouteHandler handler : handlers) {
            handler.load(mappings == null ? new RouteMapping[0] : mappings);
        }
        HANDLERS.put(config.getClass(), handlers);
    }

    /**
     * The route of the first handler that resolves the uri, or null.
     */
    static synchronized Route resolve(Uri uri) {
        for (RouteHandler[] handlers : HANDLERS.values()) {
            for (RouteHandler handler : handlers) {
                Route route = handler.resolve(uri);
                if (route != null) {
                    return route;
                }
            }
        }
        return null;
    }

}
