// Stand-in for React Native's ViewManagerRegistry (shrunk name): the view managers by name.
package com.facebook.react.uimanager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class e0_2 {
    public final Map<String, ViewManager> managers = new LinkedHashMap<>();

    public e0_2(List<ViewManager> viewManagers) {
        for (ViewManager manager : viewManagers) {
            managers.put(manager.getName(), manager);
        }
    }

    public ViewManager get(String name) {
        return managers.get(name);
    }
}
