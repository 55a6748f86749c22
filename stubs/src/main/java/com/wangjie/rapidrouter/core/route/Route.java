// Stand-in for the RapidRouter library (not served by a registry): only the members this app
// calls, written from its callers.
package com.wangjie.rapidrouter.core.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.wangjie.rapidrouter.handler.RouteHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * A route target: the activity to start and the query parameters it takes, each with its type.
 */
public class Route {

    private final Class<?> targetClass;
    private final HashMap<String, Class> params;
    private RouteHandler handler;

    public Route(Class<?> targetClass, HashMap<String, Class> params) {
        this.targetClass = targetClass;
        this.params = params;
    }

    /**
     * Set by the handler that resolved this route; it reads the parameters from the uri.
     */
    public void setHandler(RouteHandler handler) {
        this.handler = handler;
    }

    /**
     * An Intent for the target with each declared parameter found in the uri as an extra of the
     * declared type (String or Integer). Parameters the uri lacks are left out.
     */
    public Intent createIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, targetClass);
        if (params != null) {
            for (Map.Entry<String, Class> param : params.entrySet()) {
                String name = param.getKey();
                String value = handler.getParam(uri, name);
                if (value == null) {
                    continue;
                }
                Class type = param.getValue();
                if (type == String.class) {
                    intent.putExtra(name, value);
                } else if (type == Integer.class || type == int.class) {
                    intent.putExtra(name, Integer.parseInt(value));
                } else {
                    throw new IllegalArgumentException("Unsupported type " + type + " of route param " + name);
                }
            }
        }
        return intent;
    }

}
