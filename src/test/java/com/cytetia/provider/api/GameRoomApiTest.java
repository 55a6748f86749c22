/*
 * The first test reads a room's tokens, its ranking, the global ranking, the audience and the
 * danmu lists. The second test joins room 1 as a watcher, starts a paid game, records the result
 * and quits, checking the server's state after each write.
 */
package com.cytetia.provider.api;

import com.cytetia.provider.ProviderTestBase;
import com.cytetia.provider.dal.net.http.entity.game.GameConfigEntity;
import com.cytetia.provider.dal.net.http.entity.game.PlayerRankItem;
import com.cytetia.provider.dal.net.http.response.AgoraEncryptResponse;
import com.cytetia.provider.dal.net.http.response.DanmuListResponse;
import com.cytetia.provider.dal.net.http.response.OnLookerResponse;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class GameRoomApiTest extends ProviderTestBase {

    @Test
    public void roomTokenRanksAudienceAndDanmu() {
        GameRoomApi api = module.provideGameRoomApi();
        AgoraEncryptResponse token = await(api.getAgoraToken("1", 10001L, "uid_dev"));
        // The server builds the channel key from room 1 and user 10001, and the signalling key
        // from the uid passed in.
        assertEquals("ck_1_10001", token.getChannelkey());
        assertEquals("sk_uid_dev", token.getSignalingkey());
        List<PlayerRankItem> ranks = await(api.getPlayerRanksByRoom("3"));
        assertEquals(1, ranks.size());
        assertEquals("游客10001", ranks.get(0).getUserName());
        assertEquals("1", ranks.get(0).getToys());
        // The global ranking always holds three entries, and the last one here carries placeholder
        // text instead of a player.
        List<PlayerRankItem> placeholders = await(api.getPlayerRanks());
        assertEquals(3, placeholders.size());
        assertEquals("虚位以待", placeholders.get(2).getUserName());
        OnLookerResponse audience = await(api.getOnLooker("1", 10001L, "guest"));
        assertEquals(1, audience.getTotal());
        assertEquals("10001", audience.getData().get(0).getUserId());
        assertEquals("http://gameserver.example/img/avatar1.png", audience.getData().get(0).getUserIcon());
        DanmuListResponse.DataBean danmu = await(api.getDanmuList("1")).data;
        assertEquals("加油！", danmu.danmu.get(0).getTxt());
        assertEquals(10002L, (long) danmu.danmu.get(0).getUserId());
        assertEquals(0, danmu.hudong.size());
    }

    @Test
    public void aPaidGameIsChargedSavedAndQuit() {
        GameRoomApi api = module.provideGameRoomApi();
        // Joining as a watcher first gives quitRoom a watcher entry to remove, so the list ends
        // empty.
        await(api.getOnLooker("1", 10001L, "guest"));
        GameConfigEntity game = await(api.getGameConfig("1", 10001L, "guest", 1)).getData();
        assertEquals(1, game.getRectag());
        assertEquals(180, game.getAllCoin());
        assertEquals(20, game.getRecCoin());
        assertEquals(30, game.getTimetotal());
        assertEquals("ut10001_6", game.getUtoken());
        await(api.getGameResult("1", "10001", "1", "guest"));
        // The game result adds a doll owned by user 10001 at index 4 of the server's doll list.
        JsonObject doll = server.state().getAsJsonArray("dolls").get(4).getAsJsonObject();
        assertEquals(10001L, doll.get("userid").getAsLong());
        assertEquals("小熊", doll.get("name").getAsString());
        await(api.quitRoom("1", "10001", "guest"));
        assertEquals(0, server.state().getAsJsonArray("watchers").size());
    }
}
