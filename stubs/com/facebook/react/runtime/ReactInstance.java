// Stand-in for React Native's bridgeless ReactInstance: on start it initialises the eager TurboModules.
package com.facebook.react.runtime;

import com.facebook.react.internal.turbomodule.core.TurboModuleManager;

import com.facebook.react.uimanager.ViewManager;

import tasks.SwitchRunnable;

public class ReactInstance {
    public final TurboModuleManager b;
    /** The view managers, found by name (shrunk name). */
    public final ViewManagerResolver d;
    /** What JavaScript asks for the UI manager's constants. */
    public final com.facebook.react.uimanager.UIConstantsProviderBinding uiConstantsProvider;

    public ReactInstance(TurboModuleManager turboModuleManager) {
        this(turboModuleManager, new ViewManagerResolver(new java.util.ArrayList<>()));
    }

    /** Starts the instance and installs the UI constants providers over the view managers. */
    public ReactInstance(TurboModuleManager turboModuleManager, ViewManagerResolver viewManagers) {
        this.b = turboModuleManager;
        this.d = viewManagers;
        java.util.HashMap<String, Object> customDirectEvents = new java.util.HashMap<>();
        this.uiConstantsProvider = new com.facebook.react.uimanager.UIConstantsProviderBinding(
                new app.callbacks.ReactCallbackTask(0, this, customDirectEvents),
                new app.callbacks.ReactCallbackAdapter(this, customDirectEvents));
        new SwitchRunnable(this, 9).run();
    }

    /** The view managers by name (shrunk members): b finds one, c lists them all, d names the lazy ones. */
    public static final class ViewManagerResolver {
        private final java.util.HashMap<String, ViewManager> managers = new java.util.LinkedHashMap<>();
        private final java.util.HashSet<String> lazyNames = new java.util.HashSet<>();

        public ViewManagerResolver(java.util.List<ViewManager> viewManagers) {
            for (ViewManager manager : viewManagers) {
                managers.put(manager.getName(), manager);
            }
        }

        public ViewManager b(String name) {
            return managers.get(name);
        }

        public java.util.HashMap<String, ViewManager> c() {
            return managers;
        }

        public java.util.HashSet<String> d() {
            return lazyNames;
        }
    }
}
