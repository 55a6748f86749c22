// Stand-in for the RapidRouter library (not served by a registry): only the members this app
// calls, written from its callers.
package com.wangjie.rapidrouter.annotation.mapping;

/**
 * Names the route mapping of a RouterConfig.
 */
public @interface RouterMapping {

    String name();

}
