// Stand-in for React Native's ReactSoftExceptionLogger: soft errors go to the log.
package com.facebook.react.bridge;

import android.util.Log;

public final class ReactSoftExceptionLogger {
    private ReactSoftExceptionLogger() {}

    public static void logSoftException(String category, Throwable cause) {
        Log.e("ReactNative", category, cause);
    }
}
