/*
 * Answer envelope carrying a list of addresses in data, null when the answer has none.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.personcenter.AddressEntity;

import java.util.List;

public class AddressHttpResponse extends BaseHttpResponse {
    private List<AddressEntity> data;

    public List<AddressEntity> getData() {
        return data;
    }
}
