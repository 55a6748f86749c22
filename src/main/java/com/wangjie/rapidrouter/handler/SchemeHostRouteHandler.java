package com.wangjie.rapidrouter.handler;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.wangjie.rapidrouter.core.RouteMapping;
import com.wangjie.rapidrouter.core.route.Route;

import java.util.HashMap;

public class SchemeHostRouteHandler extends BaseRouteHandler {

    private HashMap<String, Route> schemeHostRoutes;

    @Override
    public void load(RouteMapping[] mappings) {
        HashMap<String, Route> tempSchemeHostRoutes = new HashMap<>();
        for (RouteMapping routeMapping : mappings) {
            routeMapping.addRoutes(tempSchemeHostRoutes);
        }
        this.schemeHostRoutes = tempSchemeHostRoutes;
    }

    @Override
    @Nullable
    protected Route findRoute(@NonNull Uri uri) {
        // Returns null before load. The key comparison is exact and case-sensitive, and a URI
        // without a host builds a key ending in "null".
        return schemeHostRoutes == null ? null : schemeHostRoutes.get(uri.getScheme() + "://" + uri.getHost());
    }

    @Override
    public String getParam(@NonNull Uri uri, @NonNull String paramName) {
        return uri.getQueryParameter(paramName);
    }

}
