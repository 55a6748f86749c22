/*
 * Read-only holder of an advertisement's large and small image strings, each null until filled.
 */
package com.cytetia.provider.dal.net.http.entity.main;

import java.io.Serializable;

public class AdvertisingEntity implements Serializable {
    private String bigimg;
    private String smallimg;

    public String getBigimg() {
        return bigimg;
    }

    public String getSmallimg() {
        return smallimg;
    }
}
