/*
 * Checks both rankings, where each answer carries the ranked list in data and the asking user's
 * own entry in myself.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.dal.net.http.response.RankResponse;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RankApiTest extends ProviderTestBase {

    @Test
    public void catchAndRechargeRanksComeWithMyself() {
        RankApi api = module.provideRankApi();
        RankResponse dolls = await(api.requestCatchRanking(10001L, 1, "guest"));
        assertEquals("游客10001", dolls.myself.getName());
        assertEquals("3", dolls.myself.getNum());
        assertEquals("游客10001", dolls.data.get(0).getName());
        // User 10003 is not first in the recharge ranking, so myself differs from data[0]. The
        // counts arrive as strings, for example "6" and "30".
        RankResponse pay = await(api.requestRechargeRanking(10003L, 1, "wx"));
        assertEquals("小红", pay.myself.getName());
        assertEquals("6", pay.myself.getNum());
        assertEquals("小明", pay.data.get(0).getName());
        assertEquals("30", pay.data.get(0).getNum());
    }
}
