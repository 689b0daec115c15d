// Stand-in for React Native's bridgeless ReactInstance: on start it initialises the eager TurboModules.
package com.facebook.react.runtime;

import com.facebook.react.internal.turbomodule.core.TurboModuleManager;

import tasks.SwitchRunnable;

public class ReactInstance {
    public static final b_2 h = new b_2();
    public final TurboModuleManager b;

    public ReactInstance(TurboModuleManager turboModuleManager) {
        this.b = turboModuleManager;
        new SwitchRunnable(this, 9).run();
    }

    /** Class-init marker of the instance (shrunk name). */
    public static final class b_2 {
    }
}
