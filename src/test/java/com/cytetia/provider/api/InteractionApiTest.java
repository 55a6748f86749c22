/*
 * Checks the interaction list for room 1 and the sending of interactions. Sending type 1 returns a
 * text that the server also stores as a danmu entry, while type 101 returns a payment URL instead
 * of a text.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.dal.net.http.entity.main.InteractionEntity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class InteractionApiTest extends ProviderTestBase {

    @Test
    public void interactionsAreListedAndSent() {
        InteractionApi api = module.provideInteractionApi();
        List<InteractionEntity> list = await(api.getInteractionDialog("1")).getData().getList();
        assertEquals(5, list.size());
        assertEquals(202, list.get(1).getId());
        assertEquals(1, list.get(1).getType());
        assertEquals("扔鸡蛋", list.get(1).getTitle());
        assertEquals("interact_egg", list.get(1).getClick());
        assertEquals("加油！马上就抓到了", await(api.submitInteraction("1", 1, 10001L, "游客10001", "AB10001")).data);
        // The sent text is read straight from the server state rather than through the API, and it
        // lands at index 1 of the danmu array.
        assertEquals("加油！马上就抓到了", server.state().getAsJsonArray("danmu").get(1).getAsJsonObject().get("txt").getAsString());
    }

    @Test
    public void interaction101GivesThePayUrl() {
        assertEquals("http://gameserver.example/pay/qr?roomid=1&userid=10001",
                await(module.provideInteractionApi().submitInteraction("1", 101, 10001L, "游客10001", "AB10001")).data);
    }
}
