// Stand-in for SoLoader: native library loading. This JVM loads no native code, so it keeps the
// names of the libraries it is asked for, mapped through the mapping set before init.
package com.facebook.soloader;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class SoLoader {
    /** The external library mapping; init reads it. */
    public static ExternalSoMapping o;
    private static ExternalSoMapping mapping;
    private static boolean initialized;
    private static final Set<String> loadedLibraries = new LinkedHashSet<>();

    public static synchronized void init(Context context, int flags) {
        mapping = o;
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized boolean loadLibrary(String shortName) {
        if (!initialized) {
            throw new IllegalStateException("SoLoader.init() not yet called");
        }
        return loadedLibraries.add(mapping == null ? shortName : mapping.mapLibName(shortName));
    }
}
