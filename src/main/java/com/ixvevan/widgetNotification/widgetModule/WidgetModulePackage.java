/*
 * Supplies React Native modules for one of two setups picked by the kind given at construction:
 * kind 0 yields the widget notification module, any other value the activity-state module. Neither
 * setup adds view managers.
 */
package com.ixvevan.widgetNotification.widgetModule;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativeactivitystate.ActivityStateModule;

import app.react.NativeModulePackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class WidgetModulePackage implements NativeModulePackage {
    public final int kind;

    public WidgetModulePackage(int kind) {
        this.kind = kind;
    }

    @Override
    public final List createNativeModules(ReactApplicationContext reactApplicationContext) {
        switch (this.kind) {
            case 0:
                ArrayList modules = new ArrayList();
                modules.add(new WidgetModule(reactApplicationContext));
                return modules;
            default:
                ArrayList activityModules = new ArrayList();
                activityModules.add(new ActivityStateModule(reactApplicationContext));
                return activityModules;
        }
    }

    @Override
    public final List createViewManagers(ReactApplicationContext reactApplicationContext) {
        // Both branches return an empty list; Collections.EMPTY_LIST is immutable and
        // Arrays.asList is fixed-size, so callers cannot add to either.
        switch (this.kind) {
            case 0:
                return Arrays.asList(new ViewManager[0]);
            default:
                return Collections.EMPTY_LIST;
        }
    }
}
