// Stand-in for the RapidRouter library (not served by a registry): only the members this app
// calls, written from its callers.
package com.wangjie.rapidrouter.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.wangjie.rapidrouter.core.route.Route;

/**
 * Router.with(context).uri("scheme://host?NAME=value").go() starts the activity routed for the
 * uri, with its query parameters as typed extras.
 */
public final class Router {

    private static final String TAG = "Router";

    private final Context context;
    private String uri;
    private Bundle extras;

    private Router(Context context) {
        this.context = context;
    }

    public static Router with(Context context) {
        return new Router(context);
    }

    public Router uri(String uri) {
        this.uri = uri;
        return this;
    }

    /**
     * Extras the started activity gets besides the uri's parameters (a list, which a uri cannot carry).
     */
    public Router extras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    /**
     * Returns false, and starts nothing, when no registered handler has a route for the uri.
     */
    public boolean go() {
        Uri parsed = Uri.parse(uri);
        Route route = RouterRegistry.resolve(parsed);
        if (route == null) {
            Log.w(TAG, "No route for " + uri);
            return false;
        }
        Intent intent = route.createIntent(context, parsed);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

}
