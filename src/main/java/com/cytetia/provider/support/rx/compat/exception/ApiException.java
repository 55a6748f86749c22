package com.cytetia.provider.support.rx.compat.exception;

/**
 * Any failure of a request chain, with the message of the error that caused it.
 */
public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
