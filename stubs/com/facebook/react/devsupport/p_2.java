// Stand-in for React Native's dev settings (shrunk name): b is their preferences.
package com.facebook.react.devsupport;

import android.content.SharedPreferences;

public class p_2 {
    public final SharedPreferences b;

    public p_2(SharedPreferences b) {
        this.b = b;
    }
}
