/*
 * Checks the doll list page for user 10001 as a guest, including the shipping thresholds and
 * warning messages that come with it, and that the no-argument list call returns the same page
 * again.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.dal.net.http.response.IdolListResponse;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class IdolApiTest extends ProviderTestBase {

    @Test
    public void dollsWithShippingRules() {
        IdolApi api = module.provideIdolApi();
        IdolListResponse page = await(api.getIdolListPage(10001, 1, "guest"));
        assertEquals(3, page.getData().size());
        assertEquals("1514937600", page.getData().get(1).getCtime());
        assertEquals(3, page.getData().get(2).getStatus());
        // The two thresholds differ: 3 for free shipping and 2 for shipping at all.
        assertEquals(3, page.getShippingStartnumFree());
        assertEquals(2, page.getShippingStartnum());
        assertEquals("满3个娃娃包邮，现在发货需付邮费", page.getShippingWarnmsg().get(1).getMsg());
        // The shipping dialog re-runs the last page request.
        assertEquals(3, await(api.getIdolList()).getData().size());
    }
}
