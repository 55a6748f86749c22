package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.doll.IdolEntity;
import com.cytetia.provider.dal.net.http.entity.doll.IdolSendHintEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IdolListResponse extends BaseHttpResponse {
    private List<IdolEntity> data;
    /**
     * Shipping is free from this many dolls on.
     */
    @SerializedName("shipping_startnum_free")
    private int shippingStartnumFree;
    /**
     * Shipping (paid) needs more dolls than this.
     */
    @SerializedName("shipping_startnum")
    private int shippingStartnum;
    /**
     * [0]: too few dolls to ship, [1]: shipping is paid.
     */
    @SerializedName("shipping_warnmsg")
    private List<IdolSendHintEntity> shippingWarnmsg;

    public List<IdolEntity> getData() {
        return data;
    }

    public int getShippingStartnumFree() {
        return shippingStartnumFree;
    }

    public int getShippingStartnum() {
        return shippingStartnum;
    }

    public List<IdolSendHintEntity> getShippingWarnmsg() {
        return shippingWarnmsg;
    }
}
