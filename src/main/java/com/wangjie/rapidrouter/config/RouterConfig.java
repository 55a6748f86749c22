/*
 * Supplies a router with the handlers that resolve URIs and the route mappings those handlers
 * load.
 */
package com.wangjie.rapidrouter.config;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.wangjie.rapidrouter.core.RouteMapping;
import com.wangjie.rapidrouter.handler.RouteHandler;

public interface RouterConfig {

    @NonNull
    RouteHandler[] getHandlers();

    @Nullable
    RouteMapping[] getMappings();

}
