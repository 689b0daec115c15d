package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.defaults.a_2;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsCallbacksTest {
    private static ReactNativeFirebaseCrashlyticsModule startTheApp() {
        a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        ReactContext context = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();
        return context.getNativeModule(ReactNativeFirebaseCrashlyticsModule.class);
    }

    /** A recorded error is written with the log line; keys and the user id are persisted; a crash shows in the next run. */
    @Test
    public void recordsErrorsAndReportsThePreviousCrash() throws Exception {
        ReactNativeFirebaseCrashlyticsModule crashlytics = startTheApp();

        crashlytics.log("opened the map");
        WritableMap error = Arguments.createMap();
        error.putString("message", "route failed");
        crashlytics.recordError(error);
        crashlytics.setAttribute("screen", "map", new PromiseRecorder());
        crashlytics.setUserId("  driver-1  ", new PromiseRecorder());
        PromiseRecorder crashed = new PromiseRecorder();
        crashlytics.didCrashOnPreviousExecution(crashed);
        assertEquals(Boolean.FALSE, crashed.value);

        File[] reports = crashlytics.crashlytics.directory.listFiles((dir, name) -> name.startsWith("non-fatal"));
        assertEquals(1, reports.length);
        String report = new String(Files.readAllBytes(reports[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(report.contains("route failed"));
        assertTrue(report.contains("opened the map"));
        assertEquals("map", crashlytics.crashlytics.persistedKeys.get("custom").get("screen"));
        assertEquals("driver-1", crashlytics.crashlytics.persistedKeys.get("internal").get("userId"));

        crashlytics.crashlytics.recordCrash();
        PromiseRecorder crashedBefore = new PromiseRecorder();
        startTheApp().didCrashOnPreviousExecution(crashedBefore);
        assertEquals(Boolean.TRUE, crashedBefore.value);
    }
}
