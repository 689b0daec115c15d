// Stand-in for React Native's legacy CatalystInstanceImpl (no JS engine here): its posted init, tear-down and deferred steps (shrunk names).
package com.facebook.react.bridge;

public class CatalystInstanceImpl {
    public boolean initialized;
    public boolean destroyed;
    public int deferredRuns;
    public ReactContext context;

    /** The init step on the modules' queue: every registered module is initialised. */
    public static void a(CatalystInstanceImpl instance) {
        for (NativeModule module : instance.context.getNativeModules().values()) {
            module.initialize();
        }
        instance.initialized = true;
    }

    public static void b(CatalystInstanceImpl instance) {
        instance.destroyed = true;
    }

    /** The tear-down step on the modules' queue: every registered module is invalidated. */
    public static void d(CatalystInstanceImpl instance) {
        if (instance.context != null) {
            for (NativeModule module : instance.context.getNativeModules().values()) {
                module.invalidate();
            }
        }
        instance.destroyed = true;
    }

    public static void e(CatalystInstanceImpl instance) {
        instance.deferredRuns++;
    }

    public int posted;

    public static void f(CatalystInstanceImpl instance) {
        instance.posted++;
    }
}
