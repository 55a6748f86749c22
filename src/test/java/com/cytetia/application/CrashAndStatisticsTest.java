/*
 * Checks that CrashHandler hands a crash on to the default handler that was set before init and
 * writes a report file, and that a single trackEvent call reaches both analytics agents.
 */
package com.cytetia.application;

import com.cytetia.application.configuration.crash.CrashHandler;
import com.cytetia.util.StatisticsManager;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class CrashAndStatisticsTest {

    @Test
    public void aCrashIsWrittenToTheLogAndHandedOn() throws Exception {
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        // This earlier handler records what it received and throws, so the test can tell that it
        // ran and stop before any process exit.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            handedOn.set(e);
            throw new IllegalStateException("previous handler");
        });
        // init must come after the earlier handler is installed, since CrashHandler is expected to
        // chain to whatever default is set at that moment.
        CrashHandler.getInstance().init(CyteTiaApplication.instance);
        IllegalArgumentException crash = new IllegalArgumentException("boom");
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            fail("the previous handler was not called");
        } catch (IllegalStateException expected) {
            // thrown by the previous handler, before the process would be ended
        }
        // The earlier handler receives a throwable whose cause is the original crash, not the
        // crash object itself.
        assertSame(crash, handedOn.get().getCause());
        File log = new File(CrashHandler.getInstance().getLogPath());
        // Polls for at most 200 × 10 ms = 2 s, since the report may be written after
        // uncaughtException returns.
        for (int i = 0; i < 200 && !log.exists(); i++) {
            Thread.sleep(10);
        }
        String report = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("IllegalArgumentException: boom"));
        // The report must hold this test method's stack frame, not only the exception's message.
        assertTrue(report, report.contains("CrashAndStatisticsTest.aCrashIsWrittenToTheLogAndHandedOn"));
    }

    @Test
    public void anEventReachesBothAnalytics() {
        StatisticsManager.getInstance().trackEvent(StatisticsManager.CLICK_HOME_RANKING);
        // The same event constant must show up in the recent events of both agents.
        assertTrue(MobclickAgent.getRecentEvents().contains(StatisticsManager.CLICK_HOME_RANKING));
        assertTrue(TCAgent.getRecentEvents().contains(StatisticsManager.CLICK_HOME_RANKING));
    }
}
