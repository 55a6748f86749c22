package com.cytetia.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (tools/start.sh): the app under Robolectric with the stand-in game server.
 * Properties: start.route (a route such as doll://rank; empty = the launcher), start.keys (remote
 * keys, comma-separated, e.g. DPAD_RIGHT,ENTER), start.png (where the screen is saved).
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
        app.launch();
        if (!route.isEmpty()) {
            app.route(route);
        }
        String keys = System.getProperty("start.keys", "");
        for (String key : keys.split(",")) {
            if (!key.trim().isEmpty()) {
                app.press(key.trim());
                System.out.println("pressed " + key.trim());
            }
        }
        System.out.println("activity: " + app.activity().getClass().getName());
        System.out.println("dialog: " + (app.topDialog() == null ? "none" : app.topDialog().getClass().getName()));
        System.out.println("texts: " + app.texts());
        System.out.println("focused: " + app.focused());
        String png = System.getProperty("start.png", "target/screen.png");
        app.screenshot(png);
        System.out.println("screen: " + png);
    }
}
