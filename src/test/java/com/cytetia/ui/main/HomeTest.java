/*
 * Drives the home screen from the launcher through AppDriver, pressing remote keys and reading the
 * texts, focus, dialogs and intents that result. Each test builds its own driver, which resets the
 * server state, so values such as the new guest 10004 with 100 coins hold in every test. Some
 * tests change the server state before launch to see how the screen copes with empty lists.
 */
package com.cytetia.ui.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytetia.R;
import com.cytetia.start.AppDriver;
import com.cytetia.ui.main.adapter.BannerAdapter;
import com.cytetia.ui.main.advertising.AdvertisingDialog;
import com.cytetia.ui.main.invite.InviteDialog;
import com.cytetia.ui.main.sharecode.ShareCodeDialog;
import com.cytetia.ui.main.view.MarqueeView;
import com.cytetia.ui.play.PlayActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The home screen, from the launcher with remote keys against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
public class HomeTest {

    @Test
    public void theServersRoomsAreShownAndTheSelectionMovesWithTheDots() throws Exception {
        AppDriver driver = new AppDriver().launch();
        // No dialog is up once launch has settled, so the loading hint has closed.
        assertNull("loading hint hidden", driver.topDialog());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("20币/次", "30币/次", "10币/次")));
        // Focus starts on the first room card, and its only text is the price.
        assertTrue(driver.focused(), driver.focused().endsWith("[20币/次]"));
        assertEquals("1", selectedDot(driver));
        driver.press("DPAD_RIGHT");
        assertTrue(driver.focused(), driver.focused().endsWith("[30币/次]"));
        assertEquals("2", selectedDot(driver));
        // From the second room, two LEFT presses end on the third room with dot 3. Moving left
        // past the first card therefore wraps to the last card.
        driver.press("DPAD_LEFT", "DPAD_LEFT");
        assertTrue(driver.focused(), driver.focused().endsWith("[10币/次]"));
        assertEquals("3", selectedDot(driver));
    }

    @Test
    public void enterOnARoomOpensItWithTheControllerAccounts() throws Exception {
        // RIGHT then ENTER opens the second room in PlayActivity, and its extras carry the room
        // id, name, price, channel and the controller accounts from the room list.
        AppDriver driver = new AppDriver().launch().press("DPAD_RIGHT", "ENTER");
        assertTrue(driver.activity().toString(), driver.activity() instanceof PlayActivity);
        Intent intent = driver.activity().getIntent();
        assertEquals("2", intent.getStringExtra("RID"));
        assertEquals("兔子娃娃机", intent.getStringExtra("RNAME"));
        assertEquals(30, intent.getIntExtra("PRICE", 0));
        assertEquals("room_2", intent.getStringExtra("CHANNEL"));
        assertEquals(Arrays.asList("wawa_ctrl_1", "wawa_ctrl_2"), intent.getCharSequenceArrayListExtra("MANAGERS"));
    }

    @Test
    public void theBannerPagesByItselfAndEnterOpensTheSameAdFullScreen() throws Exception {
        AppDriver driver = new AppDriver().launch();
        ViewPager banner = (ViewPager) driver.activity().findViewById(R.id.activity_main_banner_vp);
        BannerAdapter adapter = (BannerAdapter) banner.getAdapter();
        // The adapter holds the big picture of each ad, in the server's order.
        assertEquals(Arrays.asList("http://gameserver.example/img/ad1_big.jpg", "http://gameserver.example/img/ad2_big.jpg"), adapter.getBigImages());
        int page = banner.getCurrentItem();
        // Five seconds of main-looper time advance the banner by exactly one page.
        driver.pass(5000);
        assertEquals(page + 1, banner.getCurrentItem());
        // UP moves focus to the banner, and ENTER opens the full-screen ad dialog. The banner's
        // index goes through the adapter's getRealPosition before it is compared with the dialog
        // pager's index.
        driver.press("DPAD_UP", "ENTER");
        AdvertisingDialog dialog = (AdvertisingDialog) driver.topDialog();
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.dialog_advertising_vp);
        assertEquals(adapter.getRealPosition(banner.getCurrentItem()), pager.getCurrentItem());
        ViewGroup dots = (ViewGroup) dialog.findViewById(R.id.dialog_advertising_point_ll);
        assertEquals(2, dots.getChildCount());
        // There is one dot per ad, and the dot of the shown page is scaled to about 1.66.
        assertEquals(1.66f, dots.getChildAt(pager.getCurrentItem()).getScaleX(), 0.01f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNoticesFlipInTurn() throws Exception {
        // The ticker flips only on a shown window and readies the next notice when its slide-in
        // ends: Robolectric needs real drawing and view animations for that.
        ShadowView.setUseRealDrawTraversals(true);
        ShadowView.setUseRealViewAnimations(true);
        try {
            AppDriver driver = new AppDriver().launch();
            driver.activity().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
            MarqueeView marquee = (MarqueeView) driver.activity().findViewById(R.id.activity_main_marquee_mv);
            assertEquals("欢迎来到抓娃娃，每天签到领金币", ((TextView) marquee.getCurrentView()).getText().toString());
            // Three seconds of main time bring the next notice at position 1, and another three
            // seconds bring the ticker back to position 0.
            driver.pass(3000);
            assertEquals("小明 抓中了 小熊", ((TextView) marquee.getCurrentView()).getText().toString());
            assertEquals(1, marquee.getPosition());
            driver.pass(3000);
            assertEquals(0, marquee.getPosition());
        } finally {
            ShadowView.setUseRealDrawTraversals(false);
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    @Test
    public void aGuestIsCreatedOnTheFirstRunAndFetchedOnLaterRuns() throws Exception {
        AppDriver driver = new AppDriver();
        // The count is taken before launch, because the guest is created during launch.
        int users = driver.server().state().getAsJsonArray("users").size();
        driver.launch();
        assertEquals(users + 1, driver.server().state().getAsJsonArray("users").size());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("游客10004", "金币：100")));
        // The user's JSON object is live server state, so setting its money to 300 changes what
        // the next launch fetches. The user count staying at users + 1 shows that the guest is
        // fetched again, not created again.
        driver.user(10004).addProperty("money", 300);
        driver.launch();
        assertEquals(users + 1, driver.server().state().getAsJsonArray("users").size());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("游客10004", "金币：300")));
    }

    @Test
    public void theShareDialogShowsMyCodeAndTheInviteDialogSendsACode() throws Exception {
        // From the first room card, two UP presses and two RIGHT presses reach the invite button.
        AppDriver driver = new AppDriver().launch().press("DPAD_UP", "DPAD_UP", "DPAD_RIGHT", "DPAD_RIGHT");
        assertTrue(driver.focused(), driver.focused().endsWith("[邀请好友]"));
        driver.press("ENTER");
        ShareCodeDialog share = (ShareCodeDialog) driver.topDialog();
        // The share dialog shows the guest's own code AB10004 and its share text, and its QR image
        // view has a drawable.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("AB10004", "邀请好友填写你的邀请码，双方各得50币")));
        assertNotNull(((ImageView) share.findViewById(R.id.dialog_share_qr_code_iv)).getDrawable());
        // ENTER on the share dialog opens the invite-code dialog.
        driver.press("ENTER");
        InviteDialog invite = (InviteDialog) driver.topDialog();
        driver.press("DPAD_DOWN", "ENTER");
        // DOWN then ENTER submits while the code field is still empty, which only toasts.
        assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());
        // a code the server rejects closes the dialog without a success for its listener
        boolean[] succeeded = {false};
        // The listener is swapped in after the dialog is open, so it records whether a success is
        // reported for the rejected code.
        invite.setListener(() -> succeeded[0] = true);
        ((TextView) invite.findViewById(R.id.dialog_invite_code_et)).setText("AB99999");
        driver.press("ENTER");
        assertEquals("邀请码无效", ShadowToast.getTextOfLatestToast());
        assertNull(driver.topDialog());
        assertFalse(succeeded[0]);

        // Two ENTER presses go through the share dialog again to a new invite dialog.
        driver.press("ENTER", "ENTER");
        invite = (InviteDialog) driver.topDialog();
        driver.press("DPAD_DOWN");
        ((TextView) invite.findViewById(R.id.dialog_invite_code_et)).setText("AB10001");
        driver.press("ENTER");
        // Entering 10001's code records it on user 10004 at the server, and the home screen's
        // coins rise from 100 to 150.
        assertEquals("AB10001", driver.user(10004).get("invited").getAsString());
        assertNull(driver.topDialog());
        assertTrue(driver.texts().toString(), driver.texts().contains("金币：150"));
        // a user who has entered a code is told so instead of getting the entry dialog again
        driver.press("ENTER", "ENTER");
        assertEquals("您已经输入过邀请码啦!", ShadowToast.getTextOfLatestToast());
        // Only the invite dialog is withheld; the share dialog stays up.
        assertTrue(driver.topDialog() instanceof ShareCodeDialog);
    }

    @Test
    public void withoutRoomsOrAdsTheHomeScreenStillWorks() throws Exception {
        AppDriver driver = new AppDriver();
        // Empty room and ad arrays replace the server's lists before launch.
        driver.server().state().add("rooms", new JsonArray());
        driver.server().state().add("ads", new JsonArray());
        driver.launch().press("DPAD_RIGHT", "DPAD_LEFT");
        driver.activity().findViewById(R.id.activity_main_banner_vp).requestFocus();
        driver.press("ENTER");
        // With no rooms or ads, the keys leave the activity open with no dialog, and the guest
        // name and the default notice still show.
        assertFalse(driver.activity().isFinishing());
        assertNull(driver.topDialog());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("游客10004", "欢迎来到抓娃娃，每天签到领金币")));
    }

    /** The page dot whose number is shown (the others have transparent text). */
    private static String selectedDot(AppDriver driver) {
        ViewGroup dots = (ViewGroup) driver.activity().findViewById(R.id.activity_main_navigator_nv);
        String selected = null;
        for (int i = 0; i < dots.getChildCount(); i++) {
            TextView dot = (TextView) dots.getChildAt(i);
            // The top 8 bits of the colour are its alpha, so a nonzero value means the dot's
            // number is visible.
            if (dot.getCurrentTextColor() >>> 24 != 0) {
                // This fails when more than one dot shows its number.
                assertNull("one dot selected", selected);
                selected = dot.getText().toString();
            }
        }
        // The result is null when no dot shows its number.
        return selected;
    }
}
