/*
 * Base class for data-layer tests. Before each test it makes sure the GameServer is running,
 * routes requests to it, resets its state and points the database at user 10001's file. Subclasses
 * get API objects from module and block on them with the await helpers, which idle Robolectric's
 * main looper so that work posted to it runs.
 */
package com.cytetia.provider;

import android.app.Application;
import android.os.Looper;

import com.cytetia.injection.module.ProviderModule;
import com.cytetia.provider.core.application.AppContext;
import com.cytetia.provider.dal.db.sqlite.DatabaseManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import standin.server.GameServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app (whose onCreate sets up prefs and the request pipeline) against the stand-in game server,
 * with user 10001's database, and the API classes built through ProviderModule.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ProviderTestBase {

    /**
     * Static, so one server process serves every test class in the JVM.
     */
    protected static GameServer server;
    protected final ProviderModule module = new ProviderModule();

    @Before
    public void setUpDataLayer() throws Exception {
        if (server == null) {
            server = GameServer.start();
        }
        // Resetting undoes changes made by earlier tests, such as a new default address or a
        // recorded feedback.
        server.routeHere().reset();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().init(app);
        // The file name comes from buildUserKey(10001) plus ".db", and it must be set before
        // initDatabase opens it.
        DatabaseManager.getInstance().setDatabaseName(AppContext.getInstance().buildUserKey(10001L) + ".db");
        AppContext.getInstance().initDatabase();
    }

    /** Subscribes, idles the main looper until the Observable ends, and returns its items. */
    protected static <T> List<T> awaitAll(Observable<T> observable) {
        List<T> items = new ArrayList<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        // The error callback also sets done, so the wait loop ends on failure as well as on
        // completion.
        observable.subscribe(items::add, e -> {
            error.set(e);
            done.set(true);
        }, () -> done.set(true));
        // Waits up to 20 s. Each pass idles the main looper, then sleeps 5 ms so background
        // threads can deliver.
        long end = System.currentTimeMillis() + 20000;
        while (!done.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The error is checked before the timeout, so a failed request reports its cause rather
        // than "no answer in time".
        if (error.get() != null) {
            throw new AssertionError("request failed: " + error.get(), error.get());
        }
        if (!done.get()) {
            throw new AssertionError("no answer in time");
        }
        return items;
    }

    protected static <T> T await(Observable<T> observable) {
        List<T> items = awaitAll(observable);
        // A stream that completes without an item fails instead of returning null.
        if (items.isEmpty()) {
            throw new AssertionError("no item emitted");
        }
        return items.get(0);
    }

    /** The error the Observable ends with, or an assertion failure when it emits instead. */
    protected static Throwable awaitError(Observable<?> observable) {
        try {
            awaitAll(observable);
        } catch (AssertionError e) {
            // awaitAll carries the stream's error as the cause. The timeout and "no item" failures
            // have no cause, so they are rethrown.
            if (e.getCause() != null) {
                return e.getCause();
            }
            throw e;
        }
        // Reached only when the stream completed normally.
        throw new AssertionError("expected an error");
    }
}
