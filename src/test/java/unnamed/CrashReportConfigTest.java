/*
 * Checks how CrashReportConfig and CrashReporter take over and give back the JVM's default
 * uncaught exception handler. The handler present when the test instance is created is restored
 * after each test, so a handler installed here does not leak into later tests.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CrashReportConfigTest {
    private final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void initializeInstallsTheReporterAndThePreferenceTurnsItOff() {
        // A do-nothing handler serves as the one the reporter should remember and hand back.
        Thread.UncaughtExceptionHandler previous = (thread, e) -> { };
        Thread.setDefaultUncaughtExceptionHandler(previous);
        CrashReportConfig config = new CrashReportConfig();
        config.initialize(RuntimeEnvironment.getApplication());
        // After initialize, the reporter singleton is the default handler.
        assertSame(CrashReporter.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // the switch's key is a hidden string (empty here)
        config.preferences.edit().putBoolean("", false).commit();
        // Only the preference write happens in between, so the test expects that change by itself
        // to put the earlier handler back.
        assertSame(previous, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void silentCrashIsReportedThenHandedToThePreviousHandler() {
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.set(e));
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        CrashReporter reporter = CrashReporter.getInstance();
        reporter.install(RuntimeEnvironment.getApplication());
        // In SILENT mode the test expects the crash to go straight on to the previous handler.
        reporter.setInteractionMode(ReportingInteractionMode.SILENT);
        IllegalStateException crash = new IllegalStateException("quiz crashed");
        // Called directly instead of throwing, so the test thread itself never dies.
        reporter.uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, handedOn.get());
        // After handling the crash, the default handler is again the recording one, not the
        // reporter.
        assertSame(previous, Thread.getDefaultUncaughtExceptionHandler());
    }
}
