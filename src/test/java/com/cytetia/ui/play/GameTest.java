/*
 * Plays whole games on the room screen by D-pad key presses and checks the result on screen, in
 * sound and in the server's records. Each test gets a guest through Room, opens room 1 and then
 * reads back through the helpers below. state gives the board state from the room's game client.
 * sounds reaches the sound pool's shadow by reflection. lastRecord gives the server's newest game
 * record, which must belong to user 10004.
 */
package com.cytetia.ui.play;

import android.media.SoundPool;
import android.os.Looper;

import com.cytetia.R;
import com.cytetia.application.CyteTiaApplication;
import com.cytetia.control.sound.SoundManager;
import com.cytetia.start.AppDriver;
import com.cytetia.ui.mall.goodslist.GoodsListActivity;
import com.cytetia.ui.play.dialog.GameResultDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telrerix.bean.CytetiaClientUser.BoardState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
public class GameTest {

    @Test
    public void aGameWonWithTheKeysIsSavedAndStarredAndAgainStartsAnotherThatCancelEnds() throws Exception {
        // Opening the room and pressing ENTER brings up the prompt asserted below. No game has
        // started yet.
        AppDriver app = Room.open().press("ENTER");
        // Forgets the sounds played while the room opened, so the later wasResourcePlayed checks
        // see only the sounds of these games.
        sounds().clearPlayed();
        assertTrue(app.texts().toString(), app.texts().contains("轮到你了，是否上机？"));
        app.press("ENTER");
        assertEquals(BoardState.Boarding, state(app));
        // The guest's 100 coins, as RoomTest finds them on the panel, less the room price of 20
        // from Room.LINK leave 80.
        assertTrue(app.texts().toString(), app.texts().contains("金币：80"));

        // Moves right and up, then grabs with ENTER. settle lets the outcome reach the result
        // dialog.
        app.press("DPAD_RIGHT", "DPAD_UP", "ENTER").settle();
        assertTrue(app.topDialog() instanceof GameResultDialog);
        assertTrue(sounds().wasResourcePlayed(R.raw.sound_game_success));
        assertEquals(1, lastRecord(app).get("win").getAsInt());
        assertTrue(CyteTiaApplication.instance.userComponent.getUserApi().getSetting().blockingFirst());

        // ENTER on the result dialog plays again. The second round costs another 20, so 80 becomes
        // 60.
        app.press("ENTER");
        assertEquals(BoardState.Boarding, state(app));
        assertTrue(app.texts().toString(), app.texts().contains("金币：60"));
        // Grabbing at once, without moving, is expected to lose: it plays the failure sound and
        // saves a record with win 0.
        app.press("ENTER").settle();
        assertTrue(sounds().wasResourcePlayed(R.raw.sound_game_failed));
        assertEquals(0, lastRecord(app).get("win").getAsInt());
        // DPAD_RIGHT moves focus to the dialog's other button. Pressing it ends play, and the
        // panel shows the price again.
        app.press("DPAD_RIGHT", "ENTER");
        assertEquals(BoardState.Ended, state(app));
        assertTrue(app.texts().toString(), app.texts().contains("20币/次"));
    }

    @Test
    public void inClickModeTheFocusedButtonsMoveTheClawAndTheCountdownsEndGrabs() throws Exception {
        // The guest exists before the room opens, so the coin request below runs as that user.
        AppDriver app = Room.guest();
        CyteTiaApplication.instance.userComponent.getUserApi().getCoinsByType(2).blockingFirst();
        // Two ENTERs answer the prompt and board. Focus then rests on the left action button.
        Room.open(app, true).press("ENTER", "ENTER");
        assertTrue(app.focused(), app.focused().contains("activity_play_action_left_xib"));
        // Each ENTER on a focused direction button moves the claw. The game is still running
        // afterwards, with no grab made.
        app.press("DPAD_RIGHT", "DPAD_RIGHT", "ENTER", "DPAD_UP", "ENTER");
        assertTrue(app.focused(), app.focused().contains("activity_play_action_top_xib"));
        assertEquals(BoardState.Boarding, state(app));

        // 31 s on the main looper runs past the 30 s the server gives as timetotal when a game is
        // paid. The countdown must therefore end the grab without a key press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        app.settle().settle();
        assertTrue(app.topDialog() instanceof GameResultDialog);
        assertEquals(1, lastRecord(app).get("win").getAsInt());
    }

    @Test
    public void tooFewCoinsOfferARechargeInsteadOfAGame() throws Exception {
        AppDriver app = Room.guest();
        // Takes the same lock that the server's state() and request handling synchronize on, so
        // the edit cannot interleave with a request being answered.
        synchronized (app.server()) {
            // 10 coins is below the room price of 20.
            user(app).addProperty("money", 10);
        }
        Room.open(app, true).press("ENTER");
        assertTrue(app.texts().toString(), app.texts().contains("金币不足，去充值吧"));
        app.press("ENTER");
        assertTrue(app.activity() instanceof GoodsListActivity);
    }

    @Test
    public void backDuringAGameAsksFirstAndLeavingQuitsTheRoom() throws Exception {
        AppDriver app = Room.open().press("ENTER", "ENTER");
        // Entering the room adds the guest to the server's watchers. The server adds a user only
        // once per room.
        assertEquals(1, app.server().state().getAsJsonArray("watchers").size());
        // BACK during a game only asks. The board state stays Boarding until the question is
        // answered.
        app.press("BACK");
        assertTrue(app.texts().toString(), app.texts().contains("游戏还没结束，确定退出房间吗？"));
        assertEquals(BoardState.Boarding, state(app));
        // Confirming quits the room. It removes the guest's watcher entry and saves the unfinished
        // game as a loss.
        app.press("ENTER");
        assertTrue(app.activity().isFinishing());
        assertEquals(0, app.server().state().getAsJsonArray("watchers").size());
        assertEquals(0, lastRecord(app).get("win").getAsInt());
    }

    /**
     * Reads the board state that the room screen's game client holds. It works only while a
     * PlayActivity is the current activity, because Room.screen casts it.
     */
    private static BoardState state(AppDriver app) {
        return Room.screen(app).gameClient.getClientUser().getmCurrentBoardSate();
    }

    /**
     * Reaches the SoundPool inside SoundManager through its private fields player and soundPool.
     * Renaming either field breaks every sound assertion.
     */
    private static ShadowSoundPool sounds() {
        Object player = ReflectionHelpers.getField(SoundManager.getInstance(), "player");
        return shadowOf((SoundPool) ReflectionHelpers.getField(player, "soundPool"));
    }

    /**
     * Returns the newest entry of the server's records and throws if the list is empty. The userid
     * check makes sure the record is the new guest's (10004) and not a seeded one.
     */
    private static JsonObject lastRecord(AppDriver app) {
        JsonArray records = app.server().state().getAsJsonArray("records");
        JsonObject record = records.get(records.size() - 1).getAsJsonObject();
        assertEquals(10004, record.get("userid").getAsInt());
        return record;
    }

    /**
     * Scans the server's users for 10004. If that user is absent, the test fails.
     */
    private static JsonObject user(AppDriver app) {
        for (com.google.gson.JsonElement user : app.server().state().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userid").getAsInt() == 10004) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no user 10004");
    }
}
