/*
 * Resolves URIs by treating each key gathered from the mappings' finishRoutes as a regular
 * expression over the whole URI string.
 */
package com.wangjie.rapidrouter.handler;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.wangjie.rapidrouter.core.RouteMapping;
import com.wangjie.rapidrouter.core.route.Route;

import java.util.HashMap;
import java.util.Map;

public class RegexRouteHandler extends BaseRouteHandler {

    private HashMap<String, Route> patternRoutes;

    /**
     * Fills a new map and assigns it only after every mapping has run, so the field never holds a
     * partly filled table.
     */
    @Override
    public void load(RouteMapping[] mappings) {
        HashMap<String, Route> tempPatternRoutes = new HashMap<>();
        for (RouteMapping routeMapping : mappings) {
            routeMapping.finishRoutes(tempPatternRoutes);
        }
        this.patternRoutes = tempPatternRoutes;
    }

    @Override
    @Nullable
    protected Route findRoute(@NonNull Uri uri) {
        if (patternRoutes != null) {
            for (Map.Entry<String, Route> stringRouteEntry : patternRoutes.entrySet()) {
                if (uri.toString().matches(stringRouteEntry.getKey())) {
                    return stringRouteEntry.getValue();
                }
            }
        }
        return null;
    }

    @Override
    public String getParam(@NonNull Uri uri, @NonNull String paramName) {
        return uri.getQueryParameter(paramName);
    }

}
