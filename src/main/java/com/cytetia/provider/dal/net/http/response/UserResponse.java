package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.db.model.User;

public class UserResponse extends BaseHttpResponse {
    /**
     * "new" when the account was created by this request.
     */
    public String usertype;
    private User data;

    public User getData() {
        return data;
    }
}
