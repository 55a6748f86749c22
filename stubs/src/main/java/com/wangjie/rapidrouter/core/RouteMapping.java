// Stand-in for the RapidRouter library (not served by a registry): only the members this app
// calls, written from its callers.
package com.wangjie.rapidrouter.core;

import com.wangjie.rapidrouter.core.route.Route;

import java.util.HashMap;

/**
 * A route table: addRoutes fills the scheme://host table, finishRoutes the regex table. Each
 * returns the map it was given.
 */
public abstract class RouteMapping {

    public abstract HashMap<String, Route> addRoutes(HashMap<String, Route> routes);

    public abstract HashMap<String, Route> finishRoutes(HashMap<String, Route> routes);

}
