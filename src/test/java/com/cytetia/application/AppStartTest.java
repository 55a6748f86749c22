/*
 * Robolectric tests for start-up and routing, run under AppDriver's TV qualifier. The first test
 * checks what the application's onCreate left behind (the crash handler, the user component and
 * the database component), then launches the app and checks texts on the home screen. The second
 * test opens one route URI per screen and checks the resulting activity's class, and that an
 * unknown URI is refused.
 */
package com.cytetia.application;

import com.cytetia.application.configuration.crash.CrashHandler;
import com.cytetia.provider.core.application.AppContext;
import com.cytetia.start.AppDriver;
import com.cytetia.ui.main.MainActivity;
import com.cytetia.ui.personalcenter.address.AddressActivity;
import com.cytetia.ui.personalcenter.history.getIdol.GetIdolActivity;
import com.cytetia.ui.personalcenter.main.PersonalCenterActivity;
import com.cytetia.ui.play.PlayActivity;
import com.cytetia.ui.rank.RankActivity;
import com.cytetia.ui.mall.goodslist.GoodsListActivity;
import com.haqu.cytetia.wxapi.WXEntryActivity;
import com.wangjie.rapidrouter.core.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
public class AppStartTest {

    @Test
    public void theLauncherOpensTheHomeScreenWithTheServersRooms() throws Exception {
        CyteTiaApplication app = CyteTiaApplication.instance;
        // Proves that the static instance was set by the application that Robolectric created, not
        // by another object.
        assertSame(app, RuntimeEnvironment.getApplication());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertNotNull(app.userComponent);
        assertNotNull(AppContext.getInstance().dbComponent);
        AppDriver driver = new AppDriver().launch();
        assertTrue(driver.activity() instanceof MainActivity);
        // The full text list is the failure message, so a miss shows what the screen actually
        // displayed.
        assertTrue(driver.texts().toString(), driver.texts().contains("20币/次"));
        assertTrue(driver.texts().toString(), driver.texts().contains("游客10004"));
    }

    @Test
    public void eachRouteOpensItsScreenAndAnUnknownOneNothing() throws Exception {
        // Each row pairs a route URI with the activity it must open. The game route carries the
        // room id, name, price, channel and machine number as query parameters.
        Object[][] routes = {
                {"doll://main", MainActivity.class},
                {"doll://room.game?RID=1&RNAME=r&PRICE=20&CHANNEL=room_1&MEACHINE_NO=1", PlayActivity.class},
                {"doll://rank", RankActivity.class},
                {"doll://mall.goodslist", GoodsListActivity.class},
                {"doll://personal.center", PersonalCenterActivity.class},
                {"doll://wx", WXEntryActivity.class},
                {"dbl://address", AddressActivity.class},
                {"dbl://idol.getidol", GetIdolActivity.class},
        };
        // A single driver serves every route in turn, checking the activity it ends on after each
        // one.
        AppDriver driver = new AppDriver();
        for (Object[] route : routes) {
            driver.route((String) route[0]);
            assertEquals(route[0].toString(), route[1], driver.activity().getClass());
        }
        // Asks the Router directly: go() returns false when no route matches the URI.
        assertFalse(Router.with(RuntimeEnvironment.getApplication()).uri("doll://nowhere").go());
    }
}
