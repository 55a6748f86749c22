/*
 * Handler contract: load builds a lookup table from the mappings, resolve turns a URI into a route
 * or null, and getParam reads a named value from the URI.
 */
package com.wangjie.rapidrouter.handler;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.wangjie.rapidrouter.core.RouteMapping;
import com.wangjie.rapidrouter.core.route.Route;

public interface RouteHandler {

    void load(RouteMapping[] mappings);

    @Nullable
    Route resolve(@NonNull Uri uri);

    String getParam(@NonNull Uri uri, @NonNull String paramName);

}
