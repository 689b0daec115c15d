// Stand-in for App Center's React Native crashes module (appcenter-crashes): keeps whether crash reports are
// processed without asking JavaScript, hands JS the pending crash reports and sends the ones it chooses; the
// reports about to be sent are kept as JS would hear of them. No App Center service runs here.
package com.microsoft.appcenter.reactnative.crashes;

import android.app.Application;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.microsoft.appcenter.crashes.Crashes;

import java.util.ArrayList;
import java.util.List;

import reports.CrashReport;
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
        Crashes.getInstance().listener = sendingReports::add;
    }

    @ReactMethod
    public void getUnprocessedCrashReports(Promise promise) {
        Crashes.getInstance().getUnprocessedErrorReports(promise::resolve);
    }

    @ReactMethod
    public void sendCrashReportsOrAwaitUserConfirmation(ReadableArray logIds, Promise promise) {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < logIds.size(); i++) {
            ids.add(logIds.getString(i));
        }
        Crashes.getInstance().sendCrashReportsOrAwaitUserConfirmation(ids, promise::resolve);
    }
}
