package com.cytetia.provider.support.rx.base;

import com.cytetia.provider.support.rx.compat.SimpleObserver;

/**
 * The observer of a request whose results are used on the way (doOnNext); only its subscription
 * and end are of interest.
 */
public abstract class RequestObserver<T> extends SimpleObserver<T> {
}
