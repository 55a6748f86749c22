package com.cytetia.start;

import android.os.Looper;

import com.cytetia.application.CyteTiaApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (tools/start.sh): the app under Robolectric with the stand-in game server.
 * Properties: start.route (a route such as doll://rank; empty = the launcher), start.keys (remote
 * keys, comma-separated, e.g. DPAD_RIGHT,ENTER), start.png (where the screen is saved).
 * Besides remote keys: WAIT<ms> lets that much time pass, SCAN is the phone scanning the login QR
 * (the server scans the current user), ADDRESS is the phone adding an address for the current user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        String route = System.getProperty("start.route", "");
        // A user starts the app from the launcher; a route then opens its screen from there.
        shown(app.launch());
        if (!route.isEmpty()) {
            shown(app.route(route));
        }
        String keys = System.getProperty("start.keys", "");
        for (String key : keys.split(",")) {
            if (!key.trim().isEmpty()) {
                int toasts = ShadowToast.shownToastCount();
                press(app, key.trim());
                System.out.println("pressed " + key.trim());
                if (ShadowToast.shownToastCount() > toasts) {
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                }
            }
        }
        String png = System.getProperty("start.png", "target/screen.png");
        app.screenshot(png);
        System.out.println("activity: " + app.activity().getClass().getName());
        System.out.println("dialog: " + (app.topDialog() == null ? "none" : app.topDialog().getClass().getName()));
        // a text's line breaks are shown as \n, so that each line of the output stays whole
        System.out.println("texts: " + app.texts().toString().replace("\n", "\\n"));
        System.out.println("focused: " + app.focused().replace("\n", "\\n"));
        System.out.println("screen: " + png);
    }

    private static void press(AppDriver app, String key) {
        if (key.startsWith("WAIT")) {
            app.passInRealTime(Long.parseLong(key.substring(4)));
        } else if (key.equals("SCAN")) {
            app.server().scan(currentUserId());
        } else if (key.equals("ADDRESS")) {
            app.server().addAddress(currentUserId());
        } else {
            app.press(key);
            // a finished screen shows the one underneath, as on Android
            if (app.activity().isFinishing() && app.underneath() != null) {
                app.returnTo(app.underneath());
            }
        }
        shown(app);
    }

    /** The app's current user, as the phone knows it. */
    private static long currentUserId() {
        return CyteTiaApplication.instance.userComponent.getUserApi().getCurrentUser().blockingFirst().getUserId();
    }

    /** The current activity's window is shown (a ticker flips only on a shown window). */
    private static void shown(AppDriver app) {
        app.activity().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
