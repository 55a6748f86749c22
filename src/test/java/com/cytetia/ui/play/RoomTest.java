/*
 * Tests the room screen against the server's in-memory state. The tests cover the permissions
 * asked one after another, joining and finding the controller account, and the panel with price,
 * coins, winners and audience. They also cover the loading hint when requests fail, and the
 * comments and interactions drawn over the video. Tests open room 1 through Room, edit the
 * server's lists directly, often under its lock, and let the app poll or reload before asserting.
 * answer feeds permission results back by hand.
 */
package com.cytetia.ui.play;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.cytetia.R;
import com.cytetia.start.AppDriver;
import com.cytetia.ui.play.interaction.InteractionDialog;
import com.dangbei.xlog.Logger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
public class RoomTest {

    @Test
    public void theRoomAsksForMicrophoneCameraAndStorageInTurnAndADenialClosesIt() throws Exception {
        // Opening the room asks for RECORD_AUDIO first. Each answer that grants leads to the next
        // request.
        AppDriver app = Room.open();
        PlayActivity room = Room.screen(app);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(room).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(room.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        answer(room);
        assertEquals(Manifest.permission.CAMERA, shadowOf(room).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(room.isFinishing());
        // Denying CAMERA finishes the activity instead of moving on to storage.
        shadowOf(room.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        answer(room);
        assertTrue(room.isFinishing());
    }

    @Test
    public void aPermissionAlreadyHeldIsPassedOverForTheNextOne() throws Exception {
        // CAMERA is held before the room opens. After RECORD_AUDIO, the next request is therefore
        // WRITE_EXTERNAL_STORAGE.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PlayActivity room = Room.screen(Room.open());
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(room).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(room.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        answer(room);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(room).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(room.isFinishing());
    }

    /** The system's answer to the room's last permission request: what the application holds. */
    private static void answer(PlayActivity room) {
        String[] asked = shadowOf(room).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            // Each asked permission is reported as the application holds it now, after the test
            // granted or denied it.
            results[i] = room.checkSelfPermission(asked[i]);
        }
        Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // Activity treats a result whose who-string starts with @android:requestPermissions: as a
        // permission answer. It hands the names and results to onRequestPermissionsResult under
        // the same request code.
        shadowOf(room).internalCallDispatchActivityResult("@android:requestPermissions:",
                shadowOf(room).getLastRequestedPermission().requestCode, Activity.RESULT_OK, data);
    }

    @Test
    public void joiningFindsTheOnlineControllerAndShowsTheVideoOrSaysThereIsNone() throws Exception {
        // Debug logging is on only while the room opens. finally switches it off even if opening
        // throws, so later tests run without it.
        Logger.setDebug(true);
        AppDriver app;
        try {
            app = Room.open();
        } finally {
            Logger.setDebug(false);
        }
        // a debug build logs the login, without the channel and signalling keys
        List<String> log = new ArrayList<>();
        ShadowLog.getLogsForTag("RoomController").forEach(item -> log.add(item.msg));
        // The server's channel and signalling keys start with ck_ and sk_. No RoomController log
        // line may contain either prefix.
        assertTrue(log.toString(), log.stream().anyMatch(line -> line.contains("loginRoom")));
        assertFalse(log.toString(), log.stream().anyMatch(line -> line.contains("ck_") || line.contains("sk_")));
        PlayActivity room = Room.screen(app);
        assertFalse(room.isFinishing());
        // The first of the MANAGERS accounts that Room.open passes becomes the controller.
        assertEquals("wawa_ctrl_1", room.gameClient.getClientUser().getCytetiaControllerUid());
        assertTrue(room.findViewById(R.id.activity_play_video_sfv).isShown());

        // Opening again without MANAGERS finds no controller. A toast is shown, and the new screen
        // finishes while the earlier one stays.
        Room.open(app, false);
        assertEquals("娃娃机暂不可用，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity() != room && app.activity().isFinishing());
    }

    @Test
    public void thePanelShowsPriceCoinsTopPlayersAudienceAndNetworkQuality() throws Exception {
        AppDriver app = Room.open();
        List<String> texts = app.texts();
        // Each text must appear somewhere among the screen's texts. Order is not checked.
        for (String text : new String[]{"20币/次", "金币：100", "小明", "游客10001", "1人围观", "网络极好"}) {
            assertTrue(texts.toString(), texts.contains(text));
        }

        synchronized (app.server()) {
            // The server's ranking counts only win records whose roomid matches the room asked
            // for. Moving every record to room 9 leaves room 1 with no winners.
            app.server().state().getAsJsonArray("records").iterator().forEachRemaining(r -> r.getAsJsonObject().addProperty("roomid", 9));
        }
        texts = Room.open(app, true).texts();
        // With no winners, the top board shows exactly three empty places.
        assertEquals(texts.toString(), 3, Collections.frequency(texts, "虚位以待"));

        // more winners than the board has colours: the last ones share the last colour
        synchronized (app.server()) {
            // Eleven new users, each with one win in room 1. The adapter must keep all eleven.
            for (int i = 0; i < 11; i++) {
                app.server().state().getAsJsonArray("users").add(json("userid", 20000 + i, "name", "玩家" + i, "img", "http://gameserver.example/img/avatar.png"));
                app.server().state().getAsJsonArray("records").add(json("userid", 20000 + i, "roomid", 1, "win", 1));
            }
        }
        RecyclerView top = Room.open(app, true).activity().findViewById(R.id.activity_play_top_xvrv);
        assertEquals(11, top.getAdapter().getItemCount());
    }

    @Test
    public void theAudienceRowEmptiesTheSeatsOfViewersWhoLeft() throws Exception {
        AppDriver app = Room.guest();
        // Three watchers are seeded. When the room asks for its audience, the server adds the
        // guest as a fourth because the caller is not yet watching.
        for (int id = 10001; id <= 10003; id++) {
            Room.add(app, "watchers", json("roomid", 1, "userid", id));
        }
        PlayActivity room = Room.screen(Room.open(app, true));
        RecyclerView row = room.findViewById(R.id.activity_play_room_user_xhrv);
        // Seat 2 shows a portrait while the four viewers are there.
        assertNotNull(portrait(row, 2));
        synchronized (app.server()) {
            // Replacing the list empties the audience. The next request re-adds only the guest,
            // which gives 1 viewer.
            app.server().state().add("watchers", new JsonArray());
        }
        // the audience is asked for at most every 5 s
        app.passInRealTime(5000);
        room.playPresenter.requestRoomAudience("1");
        app.settle();
        assertTrue(app.texts().contains("1人围观"));
        // Seats 1 to 4 must lose their old portraits rather than keep them.
        for (int seat = 1; seat < 5; seat++) {
            assertNull(portrait(row, seat));
        }
    }

    /**
     * Gives the portrait drawable of a seat, or null when the seat is empty. The seat must be a
     * laid-out child of the row, or getChildAt returns null and this throws.
     */
    private static Drawable portrait(RecyclerView row, int seat) {
        return ((ImageView) row.getChildAt(seat).findViewById(R.id.item_play_audience_portrait_iv)).getDrawable();
    }

    @Test
    public void theLoadingHintClosesWhenTheRankingOrTheAudienceCannotBeLoaded() throws Exception {
        AppDriver app = Room.open();
        PlayActivity room = Room.screen(app);
        // Lets 5 s pass first so the audience request is not held back by its interval. After
        // that, the network is down.
        app.passInRealTime(5000).networkDown();
        try {
            room.playPresenter.loadRankList("1");
            app.settle();
            assertFalse(app.topDialog() instanceof ProgressDialog);
            room.playPresenter.requestRoomAudience("1");
            app.settle();
            assertFalse(app.topDialog() instanceof ProgressDialog);
        } finally {
            // Points the JVM's proxy settings back at the server even when an assertion fails, so
            // later tests still reach it.
            app.server().routeHere();
        }
    }

    @Test
    public void thePayCommentAndThePolledCommentsRunAcrossTheVideoAndOtherPlayersInteractionsPlay() throws Exception {
        AppDriver app = Room.guest();
        // One comment comes from 10003 and one from the guest itself (10004). Only the other
        // user's comment may be drawn.
        Room.add(app, "danmu", json("roomid", 1, "userId", 10003, "txt", "小红来了"));
        Room.add(app, "danmu", json("roomid", 1, "userId", 10004, "txt", "我自己的"));
        // An interaction sent by the guest itself must play no animation.
        Room.add(app, "hudong", json("roomid", 1, "userId", 10004, "id", 202));
        Room.open(app, true);
        List<String> comments = Room.comments(app);
        assertTrue(comments.toString(), comments.containsAll(Arrays.asList(
                "http://gameserver.example/pay/qr?roomid=1&userid=10004", "加油！", "小红来了")));
        assertFalse(comments.toString(), comments.contains("我自己的"));
        LottieAnimationView animation = app.activity().findViewById(R.id.animation_view);
        assertNull(animation.getComposition());

        // Another user's interaction arrives only through polling. The three settles give it time
        // to be fetched and its animation loaded.
        Room.add(app, "hudong", json("roomid", 1, "userId", 10002, "id", 201));
        app.settle().settle().settle();
        assertTrue(String.valueOf(animation.getComposition()).contains("applause"));
    }

    @Test
    public void theCommentsAreStillPolledAfterTheRoomWasCoveredAndShownAgain() throws Exception {
        AppDriver app = Room.open();
        Room.add(app, "danmu", json("roomid", 1, "userId", 10003, "txt", "小红回来了"));
        // the mall was opened over the room and closed again
        app.returnTo(app.activity()).pass(200);
        assertTrue(Room.comments(app).toString(), Room.comments(app).contains("小红回来了"));
    }

    @Test
    public void theInteractionDialogListsTheInteractionsAndSendingOnePlaysItOrShowsItsText() throws Exception {
        // DPAD_DOWN then ENTER opens the interaction dialog from the room.
        AppDriver app = Room.open().press("DPAD_DOWN", "ENTER");
        assertTrue(app.topDialog() instanceof InteractionDialog);
        assertTrue(app.texts().toString(), app.texts().contains("加油！马上就抓到了"));

        // This item is a text interaction. The server stores such an interaction's title as a
        // danmu entry, so the text is drawn and nothing animates.
        app.press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "ENTER");
        assertTrue(Room.comments(app).toString(), Room.comments(app).contains("加油！马上就抓到了"));
        LottieAnimationView animation = app.activity().findViewById(R.id.animation_view);
        assertNull(animation.getComposition());

        // Two steps up picks an interaction of type 1, which the server stores in hudong. The
        // single entry there shows the earlier text interaction did not go there.
        app.press("DPAD_UP", "DPAD_UP", "ENTER");
        assertTrue(String.valueOf(animation.getComposition()).contains("applause"));
        assertEquals(1, app.server().state().getAsJsonArray("hudong").size());
    }

    /**
     * Builds a JsonObject from alternating keys and values. Values must be Number or String, or a
     * ClassCastException follows. An odd count throws ArrayIndexOutOfBoundsException.
     */
    private static JsonObject json(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Number) {
                o.addProperty((String) pairs[i], (Number) pairs[i + 1]);
            } else {
                o.addProperty((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        return o;
    }
}
