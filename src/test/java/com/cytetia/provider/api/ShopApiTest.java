/*
 * Checks the order life cycle on the server: an order is created, cancelled once to status -1, and
 * refused on a second cancel.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ShopApiTest extends ProviderTestBase {

    @Test
    public void anOrderIsCreatedAndCancelledOnce() {
        ShopApi api = module.provideShopApi();
        assertEquals("success", await(api.getGoodsList()).getMessage());
        await(api.createOrder(10001L, "6", "wx", "1"));
        // The new order is the third entry, at index 2. This object is taken from the live server
        // state and checked again after the cancel, so the cancel changes it in place.
        JsonObject order = server.state().getAsJsonArray("orders").get(2).getAsJsonObject();
        assertEquals("S1003", order.get("ordersn").getAsString());
        assertEquals(10001L, order.get("userid").getAsLong());
        assertEquals(1, order.get("goodid").getAsInt());
        await(api.cancelOrder("S1003"));
        assertEquals(-1, order.get("status").getAsInt());
        assertEquals("订单不能取消", awaitError(api.cancelOrder("S1003")).getMessage());
    }
}
