// Stand-in for React Native's TimingModule: JS's timer calls, handed to the JavaTimerManager.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * createTimer drops jsSchedulingTime and goes straight to the manager, so a zero-delay one-shot
 * timer waits for a frame; React Native calls such a timer at once.
 */
public class TimingModule extends ReactContextBaseJavaModule {
    public final JavaTimerManager javaTimerManager;

    public TimingModule(ReactApplicationContext reactContext, JavaTimerManager javaTimerManager) {
        super(reactContext);
        this.javaTimerManager = javaTimerManager;
    }

    @Override
    public String getName() {
        return "Timing";
    }

    @ReactMethod
    public void createTimer(double callbackId, double duration, double jsSchedulingTime, boolean repeats) {
        javaTimerManager.createTimer((int) callbackId, (long) duration, repeats);
    }

    @ReactMethod
    public void deleteTimer(double timerId) {
        javaTimerManager.deleteTimer((int) timerId);
    }

    @ReactMethod
    public void setSendIdleEvents(boolean sendIdleEvents) {
        javaTimerManager.setSendIdleEvents(sendIdleEvents);
    }
}
