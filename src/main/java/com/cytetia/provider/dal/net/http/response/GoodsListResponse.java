/*
 * Answer envelope carrying the mall's goods items in data, null when the answer has none.
 */
package com.cytetia.provider.dal.net.http.response;

import com.cytetia.provider.dal.net.http.entity.mall.GoodsItem;

import java.util.List;

public class GoodsListResponse extends BaseHttpResponse {
    private List<GoodsItem> data;

    public List<GoodsItem> getData() {
        return data;
    }
}
