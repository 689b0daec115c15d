package ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import callbacks.BooleanCallback;
import com.microsoft.appcenter.crashes.Crashes;
import crashlog.CrashHandler;
import fontload.FontLoader;
import reporting.CrashHandlerReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The background callbacks the merged runnables carry, posted the way their libraries post them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundCallbacksTest {
    private static final Executor DIRECT = Runnable::run;

    @Test
    public void appCenterGettersAndLoadedTypefacesReachTheirCallbacks() {
        Crashes crashes = new Crashes();
        crashes.N = new CrashHandler("report-1");
        crashes.Q = true;
        CrashHandlerReceiver report = new CrashHandlerReceiver();
        crashes.getLastSessionCrashReport(DIRECT, report);
        assertSame(crashes.N, report.value);
        BooleanCallback crashed = new BooleanCallback();
        crashes.hasCrashedInLastSession(DIRECT, crashed);
        assertTrue(crashed.value);

        List<Typeface> loaded = new ArrayList<>();
        FontLoader.deliver(new FontLoader.Request(loaded::add), Typeface.MONOSPACE, new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Typeface.MONOSPACE), loaded);
    }
}
