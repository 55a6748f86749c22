/*
 * Answer envelope whose public data holds a user, null when absent.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.db.model.User;

public class InviteCodeResponse extends BaseHttpResponse {
    public User data;
}
