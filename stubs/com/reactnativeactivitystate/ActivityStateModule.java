// Stand-in for the activity-state React Native library's module: reports the activity to JavaScript.
package com.reactnativeactivitystate;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ActivityStateModule extends ReactContextBaseJavaModule {
    public ActivityStateModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ActivityState";
    }
}
