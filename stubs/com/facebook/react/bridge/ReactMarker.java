// Stand-in for React Native's ReactMarker: the performance markers logged so far.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ReactMarker {
    public static final List<ReactMarkerConstants> logged = new ArrayList<>();

    private ReactMarker() {
    }

    public static synchronized void logMarker(ReactMarkerConstants marker) {
        logged.add(marker);
    }
}
