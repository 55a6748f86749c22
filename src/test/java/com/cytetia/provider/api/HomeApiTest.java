/*
 * Checks that the home endpoints return the server's data: the room list with its controller
 * accounts, the message list and the advertising list. Each is awaited in turn from one HomeApi
 * taken from the test module.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.dal.net.http.response.AdvertisingResponse;
import com.cytetia.provider.dal.net.http.response.MessageResponse;
import com.cytetia.provider.dal.net.http.response.RoomListResponse;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class HomeApiTest extends ProviderTestBase {

    @Test
    public void roomsMessagesAndAdvertisementsComeFromTheServer() {
        HomeApi api = module.provideHomeApi();
        RoomListResponse rooms = await(api.getRoomList());
        assertEquals(3, rooms.getData().size());
        assertEquals("小熊娃娃机", rooms.getData().get(0).getName());
        // The controller accounts come in the same room-list answer as the three rooms, not from a
        // separate call.
        assertEquals("wawa_ctrl_1", rooms.getAccounts().get(0).getId());
        MessageResponse messages = await(api.getMessages());
        assertFalse(messages.getData().isEmpty());
        AdvertisingResponse ads = await(api.getAdvertising());
        assertFalse(ads.getData().get(0).getBigimg().isEmpty());
    }
}
