// Stand-in for App Center's React Native crashes module (appcenter-crashes): starts App Center Crashes, whose pending
// crash reports are sent at once with automatic processing and otherwise wait for JavaScript; hands JS the pending
// and last session's reports and sends the ones it chooses; the reports about to be sent are kept as JS would hear of
// them. No App Center service runs here.
package com.microsoft.appcenter.reactnative.crashes;

import android.app.Application;

import callbacks.BooleanCallback;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.microsoft.appcenter.crashes.Crashes;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import logs.ManagedCrashLog;
import reports.CrashReport;
import reporting.CrashHandlerReceiver;
import storage.PreferenceStore;

public class AppCenterReactNativeCrashesModule extends ReactContextBaseJavaModule {
    public final Application application;
    public final boolean automaticProcessing;
    /** The reports App Center is about to send, as JS hears of them. */
    public final List<CrashReport> sendingReports = new ArrayList<>();

    public AppCenterReactNativeCrashesModule(Application application, boolean automaticProcessing) {
        this.application = application;
        this.automaticProcessing = automaticProcessing;
    }

    @Override
    public String getName() {
        return "AppCenterReactNativeCrashes";
    }

    @Override
    public void initialize() {
        PreferenceStore.initialize(application);
        Crashes crashes = Crashes.getInstance();
        crashes.listener = sendingReports::add;
        crashes.start(application);
        if (automaticProcessing) {
            crashes.sendPendingReports();
        }
    }

    /** A report as JS reads it: its id, the exception's stack trace and its message. */
    private static WritableMap report(String id, String stackTrace, String message) {
        WritableMap map = Arguments.createMap();
        map.putString("id", id);
        map.putString("exception", stackTrace);
        map.putString("exceptionReason", message);
        return map;
    }

    @ReactMethod
    public void getUnprocessedCrashReports(Promise promise) {
        Crashes crashes = Crashes.getInstance();
        crashes.getUnprocessedErrorReports(reports -> {
            WritableArray array = Arguments.createArray();
            for (Object pending : (List<?>) reports) {
                ManagedCrashLog log = crashes.d.get(UUID.fromString(((CrashReport) pending).a)).a;
                array.pushMap(report(log.id.toString(), log.stackTrace, log.message));
            }
            promise.resolve(array);
        });
    }

    @ReactMethod
    public void sendCrashReportsOrAwaitUserConfirmation(ReadableArray logIds, Promise promise) {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < logIds.size(); i++) {
            ids.add(logIds.getString(i));
        }
        Crashes.getInstance().sendCrashReportsOrAwaitUserConfirmation(ids, promise::resolve);
    }

    @ReactMethod
    public void hasCrashedInLastSession(Promise promise) {
        BooleanCallback crashed = new BooleanCallback();
        Crashes.getInstance().hasCrashedInLastSession(Runnable::run, crashed);
        promise.resolve(crashed.value);
    }

    @ReactMethod
    public void lastSessionCrashReport(Promise promise) {
        CrashHandlerReceiver last = new CrashHandlerReceiver();
        Crashes.getInstance().getLastSessionCrashReport(Runnable::run, last);
        promise.resolve(last.value == null ? null : report(last.value.id, last.value.stackTrace, last.value.message));
    }
}
