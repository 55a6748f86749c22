// Stand-in for the dangbei xfunc library (not served by a registry): only the members this app calls, written from its callers.
package com.dangbei.xfunc.func;

public interface Func1<T, R> {
    R call(T t);
}
