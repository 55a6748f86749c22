// Stand-in for the RapidRouter library (not served by a registry), under the obfuscated name its
// callers use: the route annotation of an activity, a() its uri and b() its typed parameters.
// Only documents the route; the table the router uses is written by hand (AppRouteMapping).
package com.wangjie.rapidrouter.a.a;

public @interface c_2 {

    String a();

    b_2[] b() default {};

}
