/*
 * Answer envelope carrying a user's personal info as a User, null when absent.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.db.model.User;

public class PersonalInfoResponse extends BaseHttpResponse {
    private User data;

    public User getData() {
        return data;
    }
}
