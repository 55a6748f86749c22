/*
 * Declares the sign-in calls.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.dal.net.http.response.IntegerResponse;
import com.cytetia.provider.dal.net.http.response.SignInResponse;

import io.reactivex.Observable;

public interface SignInApi {

    /**
     * Performs a sign-in for a primitive user id and token.
     */
    Observable<SignInResponse> signIn(long userId, String token);

    /**
     * Returns the sign-in day count as an integer response; the user id here is boxed.
     */
    Observable<IntegerResponse> getSignInDays(Long userId, String token);

}
