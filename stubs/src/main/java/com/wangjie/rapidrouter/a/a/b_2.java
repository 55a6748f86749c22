// Stand-in for the RapidRouter library (not served by a registry), under the obfuscated name its
// callers use: one route parameter in c_2, a() its name and b() its type.
package com.wangjie.rapidrouter.a.a;

public @interface b_2 {

    String a();

    Class b();

}
