/*
 * Answer envelope carrying the advertisements in data, null when the answer holds no list.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.main.AdvertisingEntity;

import java.util.List;

public class AdvertisingResponse extends BaseHttpResponse {
    private List<AdvertisingEntity> data;

    public List<AdvertisingEntity> getData() {
        return data;
    }
}
