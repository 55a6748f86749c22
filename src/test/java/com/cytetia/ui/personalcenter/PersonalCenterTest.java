/*
 * Checks the personal center: its tiles, QR login, the WeChat button, daily sign-in, logout and
 * the new-doll badge. The login QR is polled on a 5 s RxJava timer. setUp routes the computation
 * scheduler to a TestScheduler, so poll() can fire exactly one tick and then settle the driver.
 * tearDown resets the RxJava hooks so later tests get real schedulers. Results are read from the
 * app's current user, the server's JSON state, shown texts, toasts and dialogs.
 */
package com.cytetia.ui.personalcenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;

import com.cytetia.R;
import com.cytetia.application.CyteTiaApplication;
import com.cytetia.provider.dal.db.model.User;
import com.cytetia.start.AppDriver;
import com.cytetia.ui.mall.goodslist.GoodsListActivity;
import com.cytetia.ui.personalcenter.address.AddressActivity;
import com.cytetia.ui.personalcenter.feedback.FeedbackActivity;
import com.cytetia.ui.personalcenter.history.recorde.GameRecordActivity;
import com.cytetia.ui.personalcenter.info.PersonalInfoActivity;
import com.cytetia.ui.personalcenter.main.logout.LogoutDialog;
import com.cytetia.ui.personalcenter.main.logout.LogoutSuccessDialog;
import com.cytetia.ui.personalcenter.setting.OperationActivity;
import com.haqu.cytetia.wxapi.WXEntryActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
public class PersonalCenterTest {

    /**
     * Present in the screen's texts only while the login QR panel is shown.
     */
    private static final String QR_HINT = "打开微信扫一扫\n扫码登录";

    /** The login poll's 5 s timer runs on this clock. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Each request for the computation scheduler gets this clock, so the poll timer moves only
        // when poll() advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The home screen makes the guest (10004); the personal center then shows its login QR. */
    private AppDriver center() throws Exception {
        return new AppDriver().launch().route("doll://personal.center");
    }

    private AppDriver poll(AppDriver driver) {
        // One 5 s step fires one poll tick; settle then lets that poll's request and screen update
        // finish.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        return driver.settle();
    }

    /** Logged in: the phone scanned the QR and the next poll saw it. */
    private AppDriver loggedIn() throws Exception {
        AppDriver driver = center();
        // scan marks 10004's QR as scanned on the server; the next poll logs in, and BACK closes
        // the dialog it opens.
        driver.server().scan(10004L);
        return poll(driver).press("BACK");
    }

    private static User currentUser() {
        // blockingFirst waits for the first user the API emits, which is the one stored as
        // current.
        return CyteTiaApplication.instance.userComponent.getUserApi().getCurrentUser().blockingFirst();
    }

    private static long shown(Class<? extends Dialog> type, Activity owner) {
        // Counts every dialog of the type ever shown whose context wraps this activity, so dialogs
        // of other screens are not counted; each shown dialog's context is cast to ContextWrapper.
        return ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && ((ContextWrapper) d.getContext()).getBaseContext() == owner).count();
    }

    @Test
    public void eachTileOpensItsScreenAndTracksItsEvent() throws Exception {
        // Each row holds the key that moves focus from the previous tile, the screen ENTER must
        // open, and the analytics event it must record, so the rows must stay in this order.
        Object[][] tiles = {
                {"ENTER", GameRecordActivity.class, "click_geren_jilu"},
                {"DPAD_RIGHT", PersonalInfoActivity.class, "click_geren_gerenxinxi"},
                {"DPAD_RIGHT", OperationActivity.class, "click_geren_caozuo"},
                {"DPAD_DOWN", FeedbackActivity.class, "click_geren_fankui"},
                {"DPAD_LEFT", AddressActivity.class, "click_geren_shouhuodizhi"},
                {"DPAD_LEFT", GoodsListActivity.class, "click_geren_shangcheng"},
        };
        AppDriver driver = center();
        Activity center = driver.activity();
        for (Object[] tile : tiles) {
            driver.press((String) tile[0], "ENTER");
            assertEquals(tile[1], driver.activity().getClass());
            assertTrue(MobclickAgent.getRecentEvents().contains((String) tile[2]));
            // Returning to the same center activity keeps focus on the tile just used, which the
            // next row's key starts from.
            driver.returnTo(center);
        }
    }

    @Test
    public void scanningTheQrLogsInAndShowsTheSuccessDialogOnce() throws Exception {
        AppDriver driver = center();
        Activity center = driver.activity();
        assertTrue(driver.texts().contains(QR_HINT));
        // A poll before any scan must not log in or show the success dialog.
        poll(driver);
        assertEquals(0, shown(LogoutSuccessDialog.class, center));
        // a poll that fails on the network leaves the polls going
        poll(driver.networkDown());
        driver.server().routeHere();
        driver.server().scan(10004L);
        poll(driver);
        assertTrue(driver.topDialog() instanceof LogoutSuccessDialog);
        assertEquals("wx", currentUser().getType());
        assertFalse(driver.texts().contains(QR_HINT));
        // neither the next polls nor a return to the screen bring the dialog back
        poll(driver).press("BACK", "ENTER").returnTo(center);
        poll(driver);
        assertEquals(1, shown(LogoutSuccessDialog.class, center));
        assertTrue(driver.texts().contains("游客10004"));
    }

    @Test
    public void signingInGivesTheCoinsOnceADay() throws Exception {
        AppDriver driver = loggedIn().press("DPAD_LEFT", "DPAD_DOWN");
        assertTrue(driver.texts().toString(), driver.texts().contains("签到\n每日签到送10金币"));
        driver.press("ENTER");
        assertTrue(driver.texts().toString(), driver.texts().contains("已签到\n每日签到送10金币"));
        assertTrue(driver.texts().contains("+10"));
        // The guest starts with 100 coins, so 110 is one 10-coin reward; the second press only
        // toasts and leaves 110.
        assertEquals(110, currentUser().getMoney());
        driver.press("ENTER");
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(110, currentUser().getMoney());
    }

    @Test
    public void theWechatButtonLogsInThroughWechat() throws Exception {
        AppDriver driver = center();
        Activity center = driver.activity();
        // the button takes no remote focus while a QR is shown: it is for a touch
        center.findViewById(R.id.personal_module_login_qrcode_wechat_login_text).performClick();
        driver.follow();
        assertTrue(driver.activity() instanceof WXEntryActivity);
        // The server must have received the WeChat auth code among the raw request parameters.
        assertTrue(driver.server().lastRawParams().containsKey("code"));
        assertTrue(driver.activity().isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wx", currentUser().getType());
        driver.returnTo(center);
        assertFalse(driver.texts().contains(QR_HINT));
        assertTrue(driver.texts().contains("游客10004"));
    }

    @Test
    public void loggingOutGoesBackToTheGuestAndTheQr() throws Exception {
        AppDriver driver = loggedIn();
        // a press before the dialog has loaded the user does nothing
        LogoutDialog early = new LogoutDialog(driver.activity());
        early.show();
        early.findViewById(R.id.dialog_personal_log_out_xtv).performClick();
        early.dismiss();
        driver.press("DPAD_LEFT", "ENTER");
        assertTrue(driver.topDialog() instanceof LogoutDialog);
        // The logout dialog's window is as wide as the activity's.
        assertEquals(driver.activity().getWindow().getDecorView().getWidth(), driver.topDialog().getWindow().getDecorView().getWidth());
        assertTrue(driver.texts().contains("游客10004"));
        driver.press("ENTER");
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("guest", currentUser().getType());
        // Index 3 of the server's users is the account logged in here, which is turned back into a
        // guest on the server too.
        assertEquals("guest", driver.server().state().getAsJsonArray("users").get(3).getAsJsonObject().get("type").getAsString());
        assertEquals(null, driver.topDialog());
        assertTrue(driver.texts().contains(QR_HINT));
    }

    @Test
    public void theRecordsTileShowsACaughtDollUntilOpened() throws Exception {
        AppDriver driver = new AppDriver().launch();
        // what the room screen does when a doll was caught
        CyteTiaApplication.instance.userComponent.getUserApi().updateSetting(true);
        Activity center = driver.route("doll://personal.center").activity();
        assertTrue(driver.texts().contains("有新娃娃"));
        driver.press("ENTER").returnTo(center);
        assertFalse(driver.texts().contains("有新娃娃"));
    }
}
