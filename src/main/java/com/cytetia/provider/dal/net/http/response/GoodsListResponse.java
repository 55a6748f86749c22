package com.cytetia.provider.dal.net.http.response;

public class GoodsListResponse extends BaseHttpResponse {
}
