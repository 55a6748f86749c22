package com.cytetia.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.wangjie.rapidrouter.core.Router;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.GameServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user does: its own Application, the launcher activity or a route opened through
 * the app's router, remote keys, and what the screen then shows. Started activities are followed.
 */
public class AppDriver {

    /** A landscape 1920x1080 TV screen. */
    public static final String TV = "w1920dp-h1080dp-land-television-mdpi";

    private static GameServer server;
    private Activity activity;
    private final List<Activity> opened = new ArrayList<>();

    public AppDriver() throws IOException {
        if (server == null) {
            server = GameServer.start();
        }
        server.routeHere().reset();
        // a device has an id (the app sends it with each request; the personal info screen shows it)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9b7e1d4c60");
    }

    public GameServer server() {
        return server;
    }

    /** A user in the stand-in server's live state. */
    public JsonObject user(long id) {
        for (int i = 0; i < server.state().getAsJsonArray("users").size(); i++) {
            JsonObject user = server.state().getAsJsonArray("users").get(i).getAsJsonObject();
            if (user.get("userid").getAsLong() == id) {
                return user;
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** Opens the launcher activity that the manifest declares. */
    public AppDriver launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent);
    }

    /** Opens a route (e.g. doll://rank) through the app's own router. */
    public AppDriver route(String uri) {
        Application app = RuntimeEnvironment.getApplication();
        if (!Router.with(app).uri(uri).go()) {
            throw new IllegalArgumentException("no route for " + uri);
        }
        return follow();
    }

    private AppDriver open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            opened.add(activity);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Makes the activity that was last started the current one. */
    public AppDriver follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = activity == null ? null : shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next != null && next.getComponent() == null) {
            return answer(next);
        }
        return next == null || next.getComponent() == null ? this : open(next);
    }

    /**
     * An intent without a class (VIEW doll://dangbei.pay) opens the activity whose manifest intent
     * filter takes it; if that finishes at once, its result goes back to the caller, which stays current.
     */
    private AppDriver answer(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Activity caller = activity;
        if (info == null || caller == null) {
            return this;
        }
        open(new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name));
        if (activity.isFinishing()) {
            shadowOf(caller).receiveResult(intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            activity = caller;
            settle();
        }
        return this;
    }

    /** Takes the network down: requests find nothing at the proxy's port, until server().routeHere(). */
    public AppDriver networkDown() {
        System.setProperty("http.proxyPort", "1");
        return this;
    }

    /** Lets time pass on the main looper's clock, so that its timers (carousel, ticker, animations) run. */
    public AppDriver pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return settle();
    }

    /** Lets time pass on the main looper's clock and in real time alike, so that timers on other threads (Rx) run too. */
    public AppDriver passInRealTime(long millis) {
        for (long left = millis; left > 0; left -= 100) {
            long step = Math.min(100, left);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            sleep(step);
        }
        return settle();
    }

    /** The newest activity opened before the current one that is not finishing: the one Android shows when the current one finishes. */
    public Activity underneath() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (opened.get(i) != activity && !opened.get(i).isFinishing()) {
                return opened.get(i);
            }
        }
        return null;
    }

    /**
     * Goes back to an earlier activity once the ones opened over it are done, as Android does: it
     * is stopped (it was covered), then restarted and resumed.
     */
    public AppDriver returnTo(Activity earlier) {
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(earlier), "controller");
        controller.pause().stop().restart().resume();
        activity = earlier;
        return settle();
    }

    /** Recreates the current activity, as a configuration change does; the new instance becomes current. */
    public AppDriver recreate() {
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        activity = controller.recreate().get();
        return settle();
    }

    /** Runs the main looper for a while, so that network answers and timers arrive. */
    public AppDriver settle() {
        long stop = System.currentTimeMillis() + Long.getLong("start.settle", 1500L);
        while (System.currentTimeMillis() < stop) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        return this;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Presses remote keys by name (DPAD_LEFT, ENTER, BACK, MENU, ...) on the top window. */
    public AppDriver press(String... keys) {
        for (String key : keys) {
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + key);
            ViewRootImpl root = topView().getViewRootImpl();
            ((ShadowViewRootImpl) Shadow.extract(root)).callWindowFocusChanged(true);
            root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            settle();
            if (!activity.isFinishing()) {
                follow();
            }
        }
        return this;
    }

    public Activity activity() {
        return activity;
    }

    public Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private View topView() {
        Dialog dialog = topDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The texts that are shown on the activity and on a dialog over it. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = topDialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The focused view of the top window, described by class, id and the texts in it. */
    public String focused() {
        View focus = topView().findFocus();
        if (focus == null) {
            return "none";
        }
        String id = focus.getId() == View.NO_ID ? "" : " " + focus.getResources().getResourceEntryName(focus.getId());
        List<String> texts = new ArrayList<>();
        collect(focus, texts);
        String text = texts.isEmpty() ? "" : " " + texts;
        return focus.getClass().getSimpleName() + id + text;
    }

    /**
     * Draws the screen (with a dialog over it) into a PNG file. A first draw starts the pictures' fade-in
     * (Glide's takes 300 ms); half a second of the main clock later, the one that is saved shows them.
     */
    public void screenshot(String path) throws IOException {
        draw();
        pass(500);
        Bitmap bitmap = draw();
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private Bitmap draw() {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = topDialog();
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        return bitmap;
    }
}
