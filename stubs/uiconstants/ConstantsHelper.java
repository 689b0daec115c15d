// Stand-in for React Native's UIManagerModuleConstantsHelper: the constants of each view manager, by name, with the custom direct events.
package uiconstants;

import com.facebook.react.uimanager.ViewManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConstantsHelper {
    private ConstantsHelper() {
    }

    /**
     * The bubblingEvents argument is ignored, and no bubblingEventTypes or NativeProps entries are
     * put, unlike React Native's helper.
     */
    public static Map<String, Object> createForViewManager(ViewManager viewManager, Object bubblingEvents, Map directEvents) {
        Map<String, Object> constants = new HashMap<>();
        Map<String, Object> viewConstants = viewManager.getExportedViewConstants();
        if (viewConstants != null) {
            constants.put("Constants", viewConstants);
        }
        if (directEvents != null) {
            constants.put("directEventTypes", new HashMap<>(directEvents));
        }
        return constants;
    }

    public static Map<String, Object> createConstants(List viewManagers, Object bubblingEvents, Map directEvents) {
        Map<String, Object> constants = new HashMap<>();
        for (Object manager : viewManagers) {
            ViewManager viewManager = (ViewManager) manager;
            constants.put(viewManager.getName(), createForViewManager(viewManager, bubblingEvents, directEvents));
        }
        return constants;
    }
}
