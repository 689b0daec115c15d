// Stand-in for React Native's TurboModuleManager: creates each module once, on first request.
package com.facebook.react.internal.turbomodule.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public class TurboModuleManager {
    private final Map<String, Supplier<?>> providers;
    private final List<String> eagerInitModuleNames;
    private final Map<String, Object> modules = new ConcurrentHashMap<>();

    public TurboModuleManager(Map<String, Supplier<?>> providers, List<String> eagerInitModuleNames) {
        this.providers = providers;
        this.eagerInitModuleNames = new ArrayList<>(eagerInitModuleNames);
    }

    public List<String> getEagerInitModuleNames() {
        return eagerInitModuleNames;
    }

    public Object getModule(String name) {
        Supplier<?> provider = providers.get(name);
        if (provider == null) {
            return null;
        }
        return modules.computeIfAbsent(name, key -> provider.get());
    }

    public boolean hasModule(String name) {
        return modules.containsKey(name);
    }
}
