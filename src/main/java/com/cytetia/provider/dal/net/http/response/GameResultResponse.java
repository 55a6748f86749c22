/*
 * Adds no field to the envelope, so only code and message carry meaning.
 */
package com.cytetia.provider.dal.net.http.response;

public class GameResultResponse extends BaseHttpResponse {
}
