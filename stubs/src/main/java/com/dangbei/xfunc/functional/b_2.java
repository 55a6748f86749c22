// Stand-in for the dangbei xfunc library (not served by a registry): only the members this app calls, written from its callers.
package com.dangbei.xfunc.functional;

import com.dangbei.xfunc.func.Func0;

/**
 * Holds the function that makes a value.
 */
public class b_2<T> {
    private final Func0<T> creator;

    public b_2(Func0<T> creator) {
        this.creator = creator;
    }
}
