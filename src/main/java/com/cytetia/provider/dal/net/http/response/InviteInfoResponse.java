/*
 * Answer envelope whose public data holds invitation details, null when absent.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.main.InviteInfoEntity;

public class InviteInfoResponse extends BaseHttpResponse {
    public InviteInfoEntity data;
}
