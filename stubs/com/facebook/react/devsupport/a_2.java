// Stand-in for React Native's DevSupportManagerBase (shrunk name): its dev helper and settings reload.
package com.facebook.react.devsupport;

import android.app.Activity;

public class a_2 {
    public final DevHelper b;
    public int settingsReloads;

    public a_2(DevHelper b) {
        this.b = b;
    }

    /** Reloads the dev settings. */
    public void i() {
        settingsReloads++;
    }

    public static final class DevHelper {
        public final ActivitySource a;

        public int inspectorToggles;

        public DevHelper(ActivitySource a) {
            this.a = a;
        }

        /** Toggles the element inspector, counted. */
        public void a() {
            inspectorToggles++;
        }
    }

    public interface ActivitySource {
        Activity getLastUsedActivity();
    }
}
