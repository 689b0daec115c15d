// Stand-in for React Native's CatalystInstanceImpl (no JS engine here); e() is its deferred bridge work, counted.
package com.facebook.react.bridge;

public class CatalystInstanceImpl {
    public int deferredRuns;

    public static void e(CatalystInstanceImpl instance) {
        instance.deferredRuns++;
    }
}
