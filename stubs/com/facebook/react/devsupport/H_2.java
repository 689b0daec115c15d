// Stand-in for React Native's bridge DevSupportManager (shrunk name): g holds the dev settings, whose b is their preferences; y() is a dev-support step, counted.
package com.facebook.react.devsupport;

import android.content.SharedPreferences;

public class H_2 extends a_2 {
    public final Settings g;
    public int runs;

    public H_2(DevHelper helper, SharedPreferences preferences) {
        super(helper);
        this.g = new Settings(preferences);
    }

    public void y() {
        runs++;
    }

    public static final class Settings extends p_2 {
        public final SharedPreferences b;

        public Settings(SharedPreferences b) {
            super(b);
            this.b = b;
        }
    }
}
