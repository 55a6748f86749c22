package com.cytetia.provider.dal.db.model;

/**
 * A cached response body, keyed by its api.
 */
public class ResponseRashCache {
    String api;
    String content;
}
