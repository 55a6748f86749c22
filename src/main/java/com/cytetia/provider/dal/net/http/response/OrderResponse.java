package com.cytetia.provider.dal.net.http.response;

public class OrderResponse extends BaseHttpResponse {
}
