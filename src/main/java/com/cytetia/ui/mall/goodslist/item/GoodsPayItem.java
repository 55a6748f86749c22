/*
 * Wraps a GoodsItem and builds the payment URI for it on first request, caching the result in
 * payUrl.
 */
package com.cytetia.ui.mall.goodslist.item;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.cytetia.provider.common.model.BaseDataModel;
import com.cytetia.provider.dal.net.http.entity.mall.GoodsItem;
import com.cytetia.provider.dal.util.StringUtils;
import com.cytetia.util.ChannelUtils;

public class GoodsPayItem extends BaseDataModel<GoodsItem>{

    private String payUrl;
    public GoodsPayItem(@NonNull GoodsItem entity) {
        super(entity);
    }

    /**
     * Built lazily: an empty cache is rebuilt, a non-empty one is returned as is. Name and
     * description are URI-encoded; a zero price is sent as 0.01 and a null description as the
     * literal NULL. For example, id 5, name "A B", price 6 and no description give
     * ?PID=5&Pname=A%20B&Pprice=6&Pdesc=NULL&Pchannel= followed by the channel.
     */
    public String getPayUrl() {
        if (StringUtils.isEmpty(payUrl)) {
            payUrl = new StringBuilder("doll://dangbei.pay").append("?")
                    .append("PID=" + getModel().getId()).append("&")
                    .append("Pname=" + Uri.encode(getModel().getName())).append("&")
                    .append("Pprice=" + (getModel().getMoney() == 0 ? "0.01" : getModel().getMoney())).append("&")
                    .append("Pdesc=" + (getModel().getDescribe() == null ? "NULL" : Uri.encode(getModel().getDescribe()))).append("&")
                    .append("Pchannel=" + ChannelUtils.getChannel())
                    .toString();
        }
        return payUrl;
    }



}
