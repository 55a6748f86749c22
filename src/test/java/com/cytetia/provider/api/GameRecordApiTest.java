/*
 * Checks that user 10001's first page of game records comes back with four entries, the newest
 * first.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.dal.net.http.response.GameRecordResponse;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GameRecordApiTest extends ProviderTestBase {

    @Test
    public void recordsOfTheUserNewestFirst() {
        GameRecordResponse records = await(module.provideGameRecordApi().getGameRecords(10001L, "guest", 1));
        assertEquals(4, records.data.size());
        assertEquals("企鹅", records.data.get(0).name);
        // ctime is compared as a raw seconds value.
        assertEquals(1515024000L, records.data.get(0).ctime);
        assertEquals("http://gameserver.example/img/doll3.png", records.data.get(0).wwimg);
    }
}
