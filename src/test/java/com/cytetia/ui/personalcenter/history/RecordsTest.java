/*
 * Checks the records screen opened from the personal center's records tile: the dolls and
 * game-records tabs, the one-click get and its shipping rules, and the ship screen. start()
 * launches the app, which signs up a new guest. When asked, it also hands seed user 10001's dolls,
 * addresses and records to that guest by rewriting userid in the server state. Tests then edit
 * that JSON directly, setting doll statuses, the free-shipping count or default addresses before a
 * press. Pictures and status icons are checked by drawing a drawable and reading its centre pixel.
 */
package com.cytetia.ui.personalcenter.history;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.cytetia.R;
import com.cytetia.start.AppDriver;
import com.cytetia.ui.main.MainActivity;
import com.cytetia.ui.personalcenter.address.AddressActivity;
import com.cytetia.ui.personalcenter.history.getIdol.GetIdolActivity;
import com.cytetia.ui.personalcenter.history.recorde.GameRecordActivity;
import com.cytetia.ui.personalcenter.history.recorde.view.gamerecord.GameRecordFragment;
import com.cytetia.ui.personalcenter.history.recorde.view.page.idol.IdolListFragment;
import com.cytetia.ui.play.dialog.PlayGameDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The records screen (my dolls, game records) opened from the personal center's records tile, and shipping. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordsTest {

    /**
     * The three times shown for the seed items, in the format the screens use.
     */
    private static final List<String> DATES = Arrays.asList("2018-01-02 00:00", "2018-01-03 00:00", "2018-01-04 00:00");
    /**
     * Status icon colours as 24-bit RGB, matching colour(), which masks off alpha.
     */
    private static final int NOT_SHIPPED = 0xFF5252;
    private static final int SHIPPING = 0xFFC107;
    private static final int RECEIVED = 0x4CAF50;

    /**
     * Set by start(), which every test calls first.
     */
    private AppDriver app;

    /** Starts the app (it signs up a new guest) and gives the seed guest 10001's dolls, addresses and games to it if asked. */
    private void start(boolean withSeedData) throws Exception {
        app = new AppDriver().launch();
        JsonArray users = app.server().state().getAsJsonArray("users");
        // The last server user is the guest the launch just signed up.
        long me = users.get(users.size() - 1).getAsJsonObject().get("userid").getAsLong();
        for (String list : new String[]{"dolls", "addresses", "records"}) {
            for (JsonElement e : app.server().state().getAsJsonArray(list)) {
                // Without seed data nothing is reassigned, and the new guest has no dolls,
                // addresses or records.
                if (withSeedData && e.getAsJsonObject().get("userid").getAsLong() == 10001) {
                    e.getAsJsonObject().addProperty("userid", me);
                }
            }
        }
    }

    /** The personal center's records tile, which has the focus there. */
    private void openRecords() {
        // The records tile has focus when the center opens, so ENTER alone opens the records.
        app.route("doll://personal.center").press("ENTER");
        assertTrue(app.activity() instanceof GameRecordActivity);
    }

    private JsonObject doll(int id) {
        // Doll ids start at 1 and follow array order, so id 1 is index 0.
        return app.server().state().getAsJsonArray("dolls").get(id - 1).getAsJsonObject();
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        Fragment found = null;
        for (Fragment f : ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments()) {
            // Fails if two fragments of the type are attached; returns the single match, or null
            // when there is none.
            assertTrue("one fragment of a kind", found == null || !type.isInstance(f));
            found = type.isInstance(f) ? f : found;
        }
        return found;
    }

    /** The colour an image view shows (of the loaded image when Glide fades it in). */
    private static int colour(ImageView view) {
        Drawable d = view.getDrawable();
        // When Glide fades the image in, layer 1 is the loaded picture; any other drawable is
        // drawn as it is.
        d = d instanceof TransitionDrawable ? ((TransitionDrawable) d).getDrawable(1) : d;
        // A drawable with no intrinsic size reports -1, so it is drawn at 1×1 to keep
        // createBitmap's sizes positive.
        int w = Math.max(1, d.getIntrinsicWidth());
        int h = Math.max(1, d.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(bitmap));
        return bitmap.getPixel(w / 2, h / 2) & 0xFFFFFF;
    }

    /** Glide decodes pictures into 16-bit colour. */
    private static void assertPink(ImageView view) {
        int c = colour(view);
        // Each channel must be within 8 of the pink to allow for 16-bit rounding; with alpha
        // masked off, c >> 16 is the red channel alone.
        assertTrue(Integer.toHexString(c), Math.abs((c >> 16) - 0xF4) < 8 && Math.abs((c >> 8 & 255) - 0xB6) < 8 && Math.abs((c & 255) - 0xC2) < 8);
    }

    private List<Integer> statuses() {
        List<Integer> colours = new ArrayList<>();
        View list = app.activity().findViewById(R.id.idol_list_view_xrv);
        // Reads the status icons of the first three list rows, so at least three rows must be laid
        // out.
        for (int i = 0; i < 3; i++) {
            colours.add(colour((ImageView) ((android.view.ViewGroup) list).getChildAt(i).findViewById(R.id.item_idol_list_status)));
        }
        return colours;
    }

    @Test
    public void theTabsSwitchBetweenMyDollsAndMyGameRecordsWithAFade() throws Exception {
        start(false);
        openRecords();
        assertEquals("XButton view_zenith_ranking_tab_btn_left [我的娃娃]", app.focused());
        Fragment dolls = fragment(IdolListFragment.class);
        assertTrue(dolls.isVisible());
        app.press("DPAD_RIGHT");
        Fragment games = fragment(GameRecordFragment.class);
        assertTrue(games.isVisible() && dolls.isHidden());
        app.press("DPAD_LEFT");
        assertTrue(dolls.isVisible() && games.isHidden());
        app.activity().findViewById(R.id.view_zenith_ranking_tab_btn_right).requestFocus();
        ((FragmentActivity) app.activity()).getSupportFragmentManager().executePendingTransactions();
        assertTrue(games.getView().getAnimation() instanceof AlphaAnimation && dolls.getView().getAnimation() instanceof AlphaAnimation);
    }

    @Test
    public void myDollsShowPictureDateAndStatusOrTheEmptyViewThatLeadsHome() throws Exception {
        start(false);
        openRecords();
        assertTrue(app.texts().toString(), app.texts().contains("去抓娃娃"));
        // With no dolls, DOWN reaches the empty view's button, which leads to the home screen.
        app.press("DPAD_DOWN", "ENTER");
        assertTrue(app.activity() instanceof MainActivity);

        JsonArray users = app.server().state().getAsJsonArray("users");
        for (int id = 1; id <= 3; id++) {
            // Giving dolls 1 to 3 to the new guest fills the list when the screen reopens.
            doll(id).add("userid", users.get(users.size() - 1).getAsJsonObject().get("userid"));
        }
        openRecords();
        assertTrue(app.texts().toString(), app.texts().containsAll(DATES) && app.texts().contains("一键获取"));
        assertPink(app.activity().findViewById(R.id.item_idol_list_picture));
        assertEquals(Arrays.asList(NOT_SHIPPED, NOT_SHIPPED, RECEIVED), statuses());
    }

    @Test
    public void getDecidesByTheUnshippedCountAgainstTheShippingCounts() throws Exception {
        start(true);
        // The free-shipping count in the server config is set before the records screen loads.
        app.server().state().getAsJsonObject("config").addProperty("freenum", 4);
        openRecords();
        app.press("DPAD_DOWN", "DPAD_DOWN");
        assertEquals("XTextView idol_list_has_idol_get [一键获取]", app.focused());

        // With both dolls at status 2, ENTER only toasts that there is nothing to get and opens no
        // dialog.
        doll(1).addProperty("status", 2);
        doll(2).addProperty("status", 2);
        app.press("ENTER");
        assertEquals("暂无可领取的娃娃", ShadowToast.getTextOfLatestToast());
        assertEquals(null, app.topDialog());

        // With two dolls at status 1, the dialog asks for one more doll, and its button just
        // closes it.
        doll(1).addProperty("status", 1);
        doll(2).addProperty("status", 1);
        app.press("ENTER");
        assertTrue(app.topDialog() instanceof PlayGameDialog);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("再抓1个娃娃即可发货", "确定")));
        app.press("ENTER");
        assertEquals(null, app.topDialog());
        assertTrue(app.activity() instanceof GameRecordActivity);

        // With three at status 1, the dialog offers shipping with postage, and its button opens
        // the ship screen listing the dolls.
        doll(3).addProperty("status", 1);
        app.press("ENTER");
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("满3个娃娃包邮，现在发货需付邮费", "去领取")));
        app.press("ENTER");
        assertTrue(app.activity() instanceof GetIdolActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(DATES));
    }

    @Test
    public void shippingSendsTheDollsToTheDefaultAddressOrIsRefusedWithoutOne() throws Exception {
        start(true);
        doll(3).addProperty("status", 1);
        openRecords();
        Activity records = app.activity();
        app.press("DPAD_DOWN", "DPAD_DOWN", "ENTER");
        assertTrue(app.activity() instanceof GetIdolActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(DATES));
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("张三", "13800000001", "北京市海淀区中关村大街1号")));
        app.press("DPAD_DOWN", "DPAD_DOWN");
        // Two DOWN presses from the dolls reach the confirm control.
        assertEquals("XView activity_get_idol_confirm_xv", app.focused());
        app.press("ENTER");
        Activity getIdol = app.activity();
        assertTrue(getIdol.isFinishing());
        // Confirming finishes with RESULT_OK, and every doll gets status 2 and address 1, the
        // default address.
        assertEquals(Activity.RESULT_OK, shadowOf(getIdol).getResultCode());
        for (int id = 1; id <= 3; id++) {
            assertEquals(2, doll(id).get("status").getAsInt());
            assertEquals(1, doll(id).get("addressid").getAsInt());
        }
        // The result is handed to the records activity directly before returning to it, and
        // afterwards it shows all three dolls as shipping.
        shadowOf(records).receiveResult(getIdol.getIntent(), Activity.RESULT_OK, null);
        app.returnTo(records);
        assertEquals(Arrays.asList(SHIPPING, SHIPPING, SHIPPING), statuses());

        for (JsonElement address : app.server().state().getAsJsonArray("addresses")) {
            // Clearing every default address makes the ship screen show the no-address panel and
            // refuse to confirm.
            address.getAsJsonObject().addProperty("astatus", 0);
        }
        app.route("dbl://idol.getidol");
        assertEquals(View.VISIBLE, app.activity().findViewById(R.id.include_no_default_address).getVisibility());
        assertEquals(View.GONE, app.activity().findViewById(R.id.include_default_address).getVisibility());
        app.activity().findViewById(R.id.activity_get_idol_confirm_xv).requestFocus();
        app.press("ENTER");
        assertEquals("请设置默认地址", ShadowToast.getTextOfLatestToast());
        assertFalse(app.activity().isFinishing());
        app.activity().findViewById(R.id.include_no_default_address).requestFocus();
        app.press("ENTER");
        assertTrue(app.activity() instanceof AddressActivity);
        // opened with no dolls to ship, confirming at a default address sends nothing
        app.server().state().getAsJsonArray("addresses").get(0).getAsJsonObject().addProperty("astatus", 1);
        app.route("dbl://idol.getidol");
        assertEquals(View.VISIBLE, app.activity().findViewById(R.id.include_default_address).getVisibility());
        app.activity().findViewById(R.id.activity_get_idol_confirm_xv).requestFocus();
        app.press("ENTER");
        assertTrue(app.activity() instanceof GetIdolActivity);
        assertFalse(app.activity().isFinishing());
    }

    @Test
    public void gameRecordsShowPictureNameAndDateOrTheEmptyView() throws Exception {
        start(true);
        openRecords();
        app.press("DPAD_RIGHT");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("企鹅", "2018-01-04 00:00", "兔子", "2018-01-03 00:00", "小熊", "2018-01-02 00:00")));
        // The newest record must come before older ones.
        assertTrue(texts.indexOf("企鹅") < texts.indexOf("兔子"));
        assertPink(app.activity().findViewById(R.id.item_game_record_avator));

        // Replacing the records with an empty array makes the reopened tab show the empty view.
        app.server().state().add("records", new JsonArray());
        openRecords();
        app.press("DPAD_RIGHT");
        assertTrue(app.texts().toString(), app.texts().contains("去抓娃娃"));
    }
}
