/*
 * Exercises the Crashlytics module of the started app: errors recorded from JS, the log lines they
 * carry, custom keys and the user id, and upload of unsent reports. The module's work goes through
 * a worker queue, so previousCrash works as a barrier: its promise settles after everything queued
 * before it. The upload test runs a local HttpServer whose /moved path redirects to /log. /log
 * gunzips the body, keeps it, and replies with the status held in a one-element array that the
 * test changes between rounds.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.testing.JsPromise;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.defaults.a_2;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;
import com.sun.net.httpserver.HttpServer;

import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsCallbacksTest {
    /**
     * Starts MainActivity and returns the Crashlytics module from the new React context.
     */
    private static ReactNativeFirebaseCrashlyticsModule startTheApp() {
        a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        ReactContext context = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();
        return context.getNativeModule(ReactNativeFirebaseCrashlyticsModule.class);
    }

    private static void recordError(ReactNativeFirebaseCrashlyticsModule crashlytics, String message) {
        WritableMap error = Arguments.createMap();
        error.putString("message", message);
        crashlytics.recordError(error);
    }

    /** Waits for the worker's queue: the answer comes after the work queued before it. */
    private static Object previousCrash(ReactNativeFirebaseCrashlyticsModule crashlytics) throws InterruptedException {
        JsPromise promise = new JsPromise();
        crashlytics.didCrashOnPreviousExecution(promise);
        return promise.await();
    }

    private static File[] reports(ReactNativeFirebaseCrashlyticsModule crashlytics) {
        // Non-fatal reports are the files in the module's directory whose names start with
        // "non-fatal".
        return crashlytics.crashlytics.directory.listFiles((dir, name) -> name.startsWith("non-fatal"));
    }

    /** A recorded error holds the lines logged before it, even while the worker is busy; keys and the user id are persisted. */
    @Test
    public void recordsErrorsWithTheEarlierLinesAndPersistsKeys() throws Exception {
        ReactNativeFirebaseCrashlyticsModule crashlytics = startTheApp();
        // The task below blocks the worker until countDown, so the log, record and log calls
        // happen while it is busy.
        CountDownLatch busy = new CountDownLatch(1);
        crashlytics.crashlytics.worker.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        crashlytics.log("opened the map");
        recordError(crashlytics, "route failed");
        crashlytics.log("closed the map");
        busy.countDown();
        JsPromise attribute = new JsPromise();
        crashlytics.setAttribute("screen", "map", attribute);
        JsPromise user = new JsPromise();
        // The id is passed with surrounding spaces and is expected to be persisted trimmed, as
        // "driver-1".
        crashlytics.setUserId("  driver-1  ", user);
        attribute.await();
        user.await();
        // False means no crash in a previous run; the call also waits until the queued record and
        // keys are written.
        assertEquals(false, previousCrash(crashlytics));

        String report = new String(Files.readAllBytes(reports(crashlytics)[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(report.contains("route failed"));
        assertTrue(report.contains("opened the map"));
        // Both lines were logged while the worker was blocked, yet the one after the error is
        // missing, so the report keeps the log as it stood when recorded.
        assertFalse(report.contains("closed the map"));
        assertEquals("map", crashlytics.crashlytics.persistedKeys.get("custom").get("screen"));
        assertEquals("driver-1", crashlytics.crashlytics.persistedKeys.get("internal").get("userId"));
    }

    /** Unsent reports go, after a redirect, gzip-posted to the server the setting names; a 5xx keeps them, a 200's wait holds the next. */
    @Test
    public void unsentReportsUploadToTheServerOfTheSetting() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        // The array lets the handler lambda read a status that the test changes: 503 first, 200
        // later.
        int[] status = {503};
        // Port 0 lets the system choose a free port, which is read back to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", base + "/log");
            // A 302 with no body (-1) sends the client on to /log.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/log", exchange -> {
            received.add(new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"nextRequestWaitMillis\":\"60000\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status[0], reply.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(reply);
            }
        });
        server.start();
        try {
            // The backend URL setting is written before the app starts, so uploads go through the
            // redirect.
            RuntimeEnvironment.getApplication().getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
                    .putString("backend_url", base + "/moved").commit();
            ReactNativeFirebaseCrashlyticsModule crashlytics = startTheApp();
            recordError(crashlytics, "route failed");
            crashlytics.sendUnsentReports();
            previousCrash(crashlytics);
            // The 503 reply means the report reached the server but remains on disk for a later
            // try.
            assertEquals(1, received.size());
            assertTrue(received.get(0).startsWith("{\"logRequest\":[{\"crashlyticsReport\":\"java.lang.Exception: route failed"));
            assertEquals(1, reports(crashlytics).length);

            // With status 200, the same report is sent again and its file removed.
            status[0] = 200;
            crashlytics.sendUnsentReports();
            previousCrash(crashlytics);
            assertEquals(2, received.size());
            assertEquals(0, reports(crashlytics).length);

            // The 200 reply set a wait of 60000 ms. A new report sent now is held: no request
            // arrives and its file stays.
            recordError(crashlytics, "map failed");
            crashlytics.sendUnsentReports();
            previousCrash(crashlytics);
            assertEquals(2, received.size());
            assertEquals(1, reports(crashlytics).length);
        } finally {
            // Stops the server with no delay, even when an assertion failed.
            server.stop(0);
        }
    }
}
