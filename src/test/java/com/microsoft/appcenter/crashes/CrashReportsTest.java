package com.microsoft.appcenter.crashes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.Promise;
import com.facebook.react.defaults.a_2;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;
import com.microsoft.appcenter.reactnative.crashes.AppCenterReactNativeCrashesModule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import logs.HandledExceptionLog;
import reports.CrashReport;
import telemetry.TelemetryLog;

@RunWith(RobolectricTestRunner.class)
public class CrashReportsTest {
    @Test
    public void pendingReportsReachJsAndTheChosenOnesAreSentWhenAlwaysSendIsStored() {
        a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        Application application = RuntimeEnvironment.getApplication();
        AppCenterReactNativeCrashesModule module = ((MainApplication) application).getReactHost().getCurrentReactContext()
                .getNativeModule(AppCenterReactNativeCrashesModule.class);
        Crashes crashes = Crashes.getInstance();
        crashes.saveUncaughtException(new IllegalStateException("first"));
        crashes.saveUncaughtException(new IllegalStateException("second"));

        List<CrashReport> pending = (List<CrashReport>) settle(module::getUnprocessedCrashReports);
        assertEquals(2, pending.size());
        String kept = pending.get(1).a;

        application.getSharedPreferences("AppCenter", 0).edit()
                .putBoolean("com.microsoft.appcenter.crashes.always.send", true).commit();
        assertEquals(true, settle(p -> module.sendCrashReportsOrAwaitUserConfirmation(JavaOnlyArray.of(kept), p)));
        assertTrue(crashes.storedLogs.isEmpty());
        assertEquals(1, module.sendingReports.size());
        assertEquals(kept, module.sendingReports.get(0).a);
        assertTrue(((List<?>) settle(module::getUnprocessedCrashReports)).isEmpty());

        crashes.enqueue(new HandledExceptionLog());
        crashes.enqueue(new TelemetryLog());
        assertEquals(1, module.sendingReports.size());
        assertEquals("A different type of log comes to crashes: telemetry.TelemetryLog",
                ShadowLog.getLogsForTag("AppCenterCrashes").get(ShadowLog.getLogsForTag("AppCenterCrashes").size() - 1).msg);
    }

    private static Object settle(java.util.function.Consumer<Promise> method) {
        Object[] value = new Object[1];
        method.accept(new Promise() {
            @Override
            public void resolve(Object result) {
                value[0] = result;
            }

            @Override
            public void reject(String code, String message) {
                throw new AssertionError(message);
            }

            @Override
            public void reject(String code, Throwable throwable) {
                throw new AssertionError(throwable);
            }

            @Override
            public void reject(String code, String message, Throwable throwable) {
                throw new AssertionError(message, throwable);
            }

            @Override
            public void reject(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        });
        return value[0];
    }
}
