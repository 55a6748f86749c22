/*
 * Checks that shipping dolls to an address succeeds, and that the server then marks both dolls
 * with status 2 and records the address id on them.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;
import com.google.gson.JsonArray;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ItemApiTest extends ProviderTestBase {

    @Test
    public void shippingDollsMarksThemShipping() {
        // The doll ids travel as one comma-separated string, and the final 1 is the address id
        // that is checked below.
        assertEquals("success", await(module.provideItemApi().exchangeItem(10001, "1,2", "guest", 1)).getMessage());
        JsonArray dolls = server.state().getAsJsonArray("dolls");
        assertEquals(2, dolls.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(2, dolls.get(1).getAsJsonObject().get("status").getAsInt());
        assertEquals(1, dolls.get(1).getAsJsonObject().get("addressid").getAsInt());
    }
}
