package com.cytetia.provider.dal.net.http.response;

/**
 * Envelope of every app-server answer: code 0 is a business success, message says why otherwise.
 */
public class BaseHttpResponse {
    private int code;
    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * acceptAnyCode true passes any code; every caller passes false, so code must be 0.
     */
    public boolean isBizSucceed(boolean acceptAnyCode) {
        return acceptAnyCode || code == 0;
    }

    public RuntimeException toCompatException() {
        return new RuntimeException(message);
    }
}
