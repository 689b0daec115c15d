/*
 * Exercises crash reporting across simulated process restarts. newProcess puts back the platform's
 * uncaught-exception handler and clears the static instances, then start or startAskingJavascript
 * brings the app up again while the app's files on disk survive. A crash is produced by letting an
 * exception escape a background thread. Crashlytics and App Center state is then read through
 * their React modules, with answer turning a promise-based call into a plain value. The tests
 * cover reporting on the next start, one handler per kind after a reopen, upload to a local HTTP
 * server, and JS-confirmed sending under ASK_JAVASCRIPT.
 */
package com.microsoft.appcenter.crashes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import app.testing.JsPromise;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.defaults.a_2;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;
import com.microsoft.appcenter.reactnative.crashes.AppCenterReactNativeCrashesModule;
import com.sun.net.httpserver.HttpServer;

import crashes.CrashReporter;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.app.ReactNativeFirebaseAppModule;
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule;
import io.invertase.notifee.NotifeeApiModule;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import logs.HandledExceptionLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import telemetry.TelemetryLog;

@RunWith(RobolectricTestRunner.class)
public class CrashReportsTest {
    /**
     * Captured before each test so newProcess can put back the default handler as it was before
     * the app started, instead of leaving a handler set by an earlier start in place.
     */
    private Thread.UncaughtExceptionHandler platformHandler;

    @Before
    public void keepThePlatformHandler() {
        platformHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /** A new process: the platform's handler, no host, no App Center instance; the app's files stay. */
    private void newProcess() {
        Thread.setDefaultUncaughtExceptionHandler(platformHandler);
        a_2.a = null;
        Crashes.instance = null;
        CrashReporter.instance = null;
    }

    private ReactContext start() {
        newProcess();
        Robolectric.buildActivity(MainActivity.class).setup();
        return ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();
    }

    /** The app started with the crashes string ASK_JAVASCRIPT. */
    private ReactContext startAskingJavascript() throws Exception {
        newProcess();
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        Resources real = base.getResources();
        Resources strings = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                // Only the id answered with ASK_JAVASCRIPT is changed here, and every other string
                // keeps its resource value.
                return id == 2131820574 ? "ASK_JAVASCRIPT" : super.getString(id);
            }
        };
        MainApplication app = new MainApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return strings;
            }
        });
        return app.getReactHost().getCurrentReactContext();
    }

    /**
     * join returns only after the thread has died, and Java runs the uncaught-exception handlers
     * on the dying thread before that, so whatever the handlers write or send is done by the time
     * this returns.
     */
    private static void crashAThread(String message) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        thread.start();
        thread.join();
    }

    /**
     * Hands a fresh JsPromise to a module call and returns what its await gives back, so
     * promise-based module methods can be asserted like ordinary return values.
     */
    private static Object answer(java.util.function.Consumer<JsPromise> call) throws InterruptedException {
        JsPromise promise = new JsPromise();
        call.accept(promise);
        return promise.await();
    }

    /** Both handlers see the crash; the next start reports it (an unreadable log logged and skipped) and sends App Center's report; the one after, not. */
    @Test
    public void aCrashOnAThreadIsReportedByTheNextStart() throws Exception {
        start();
        crashAThread("boom");
        // A directory named like a report file sits among the error logs, so reading it fails. The
        // next start is expected to log that under the AppCenter tag and still report the real
        // crash.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "error/unreadable.json").mkdir();

        ReactContext context = start();
        ReactNativeFirebaseCrashlyticsModule crashlytics = context.getNativeModule(ReactNativeFirebaseCrashlyticsModule.class);
        AppCenterReactNativeCrashesModule appCenter = context.getNativeModule(AppCenterReactNativeCrashesModule.class);
        assertEquals(true, answer(crashlytics::didCrashOnPreviousExecution));
        assertEquals(true, answer(appCenter::hasCrashedInLastSession));
        ReadableMap last = (ReadableMap) answer(appCenter::lastSessionCrashReport);
        assertTrue(last.getString("exception").startsWith("java.lang.IllegalStateException: boom"));
        assertEquals("boom", last.getString("exceptionReason"));
        // The last-session report is the one App Center began sending, matched by id, because with
        // the default string resources the report goes out without JS being asked.
        assertEquals(last.getString("id"), appCenter.sendingReports.get(0).a);
        assertTrue(ShadowLog.getLogsForTag("AppCenter").get(0).msg.startsWith("Could not read file"));
        assertEquals(0, ((ReadableArray) answer(appCenter::getUnprocessedCrashReports)).size());

        // A third start with no crash in between sees no crash, so a crash is reported to one
        // following start only.
        context = start();
        assertEquals(false, answer(context.getNativeModule(ReactNativeFirebaseCrashlyticsModule.class)::didCrashOnPreviousExecution));
        appCenter = context.getNativeModule(AppCenterReactNativeCrashesModule.class);
        assertEquals(false, answer(appCenter::hasCrashedInLastSession));
        assertNull(answer(appCenter::lastSessionCrashReport));
    }

    /** Reopened in one process, the app keeps one handler of each kind and the torn-down Notifee module hears no event. */
    @Test
    public void reopeningInOneProcessGivesOneReportOfEachKindPerCrash() throws Exception {
        newProcess();
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        NotifeeApiModule closed = app.getReactHost().getCurrentReactContext().getNativeModule(NotifeeApiModule.class);
        // The first activity is finished and destroyed inside the same process, so the application
        // and its host stay while a second activity comes up.
        activity.get().finish();
        activity.pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class).setup();
        ReactContext context = app.getReactHost().getCurrentReactContext();
        NotifeeApiModule notifee = context.getNativeModule(NotifeeApiModule.class);
        notifee.displayNotification(JavaOnlyMap.of("id", "n1", "title", "Hi", "android", Map.of("channelId", "daily")), new JsPromise());
        // The current module's event arrives within five seconds, while the module taken before
        // the reopen receives nothing within 200 ms.
        assertNotNull(notifee.sent.poll(5, TimeUnit.SECONDS));
        assertNull(closed.sent.poll(200, TimeUnit.MILLISECONDS));

        crashAThread("once");
        File crashlytics = context.getNativeModule(ReactNativeFirebaseCrashlyticsModule.class).crashlytics.directory;
        // Exactly one Crashlytics crash file and one App Center error file follow a single crash,
        // whereas a handler installed twice by the reopen would write two.
        assertEquals(1, crashlytics.list((dir, name) -> name.startsWith("crash-")).length);
        assertEquals(1, new File(context.getFilesDir(), "error").list().length);
    }

    /** With data collection on, a crash goes at once to the setting's server with the lines and analytics events logged before it; off, it waits for sendUnsentReports. */
    @Test
    public void aCrashIsSentAtOnceWithCollectionOnAndWhenAskedWithItOff() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        // Port 0 lets the OS pick a free port. The handler gunzips each request body, keeps it,
        // and answers 200 with the two-byte body {}.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/log", exchange -> {
            received.add(new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, 2);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write("{}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        try {
            // The backend URL is written to the preference file before start so it is already in
            // place when the app starts.
            RuntimeEnvironment.getApplication().getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
                    .putString("backend_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/log").commit();
            ReactContext context = start();
            ReactNativeFirebaseCrashlyticsModule crashlytics = context.getNativeModule(ReactNativeFirebaseCrashlyticsModule.class);
            crashlytics.log("opened the map");
            context.getNativeModule(ReactNativeFirebaseAnalyticsModule.class).logEvent("route_started", JavaOnlyMap.of("route", "north"), new JsPromise());
            crashAThread("sent");
            // One upload has arrived by the time the crashing thread has ended, and it carries the
            // log line and the analytics event recorded before the crash.
            assertEquals(1, received.size());
            assertTrue(received.get(0).contains("IllegalStateException: sent"));
            assertTrue(received.get(0).contains("opened the map"));
            assertTrue(received.get(0).contains("$A$:route_started"));

            // After collection is turned off the next crash is not sent at once. It goes out only
            // after sendUnsentReports, and the count is read once an awaited module call has
            // returned.
            context.getNativeModule(ReactNativeFirebaseAppModule.class).setAutomaticDataCollectionEnabled("[DEFAULT]", false);
            crashAThread("kept");
            assertEquals(1, received.size());
            crashlytics.sendUnsentReports();
            answer(crashlytics::didCrashOnPreviousExecution);
            assertEquals(2, received.size());
        } finally {
            // Stopping the server in finally keeps a failed assertion from leaving its port and
            // dispatcher thread open.
            server.stop(0);
        }
    }

    /** With ASK_JAVASCRIPT the pending report waits until JS chooses to send it. */
    @Test
    public void askingJavascriptKeepsTheReportUntilJsSendsIt() throws Exception {
        start();
        crashAThread("lost route");

        // Under ASK_JAVASCRIPT the restart starts no send, and the crash from the previous start
        // waits in the unprocessed list with its message and reason.
        AppCenterReactNativeCrashesModule appCenter = startAskingJavascript().getNativeModule(AppCenterReactNativeCrashesModule.class);
        assertTrue(appCenter.sendingReports.isEmpty());
        ReadableArray pending = (ReadableArray) answer(appCenter::getUnprocessedCrashReports);
        assertEquals(1, pending.size());
        assertTrue(pending.getMap(0).getString("exception").startsWith("java.lang.IllegalStateException: lost route"));
        assertEquals("lost route", pending.getMap(0).getString("exceptionReason"));

        String id = pending.getMap(0).getString("id");
        // With the always-send preference set, JS confirming this id resolves true, sending starts
        // for that report, and nothing is left unprocessed.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppCenter", 0).edit()
                .putBoolean("com.microsoft.appcenter.crashes.always.send", true).commit();
        assertEquals(true, answer(p -> appCenter.sendCrashReportsOrAwaitUserConfirmation(JavaOnlyArray.of(id), p)));
        assertEquals(id, appCenter.sendingReports.get(0).a);
        assertEquals(0, ((ReadableArray) answer(appCenter::getUnprocessedCrashReports)).size());

        // A HandledExceptionLog adds no report. A TelemetryLog is logged as a different type of
        // log, and the sending list still holds only the confirmed report.
        Crashes.getInstance().enqueue(new HandledExceptionLog());
        Crashes.getInstance().enqueue(new TelemetryLog());
        assertEquals(1, appCenter.sendingReports.size());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppCenterCrashes");
        assertEquals("A different type of log comes to crashes: telemetry.TelemetryLog", logs.get(logs.size() - 1).msg);
    }
}
