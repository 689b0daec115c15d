// Stand-in for React Native's UIConstantsProviderBinding: the providers JavaScript asks for the UI manager's constants.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.NativeMap;

/**
 * React Native's binding installs its providers into the JavaScript runtime through native code;
 * this one only holds them.
 */
public final class UIConstantsProviderBinding {
    public final ConstantsProvider constantsProvider;
    public final ConstantsForViewManagerProvider constantsForViewManagerProvider;

    public UIConstantsProviderBinding(ConstantsProvider constantsProvider,
            ConstantsForViewManagerProvider constantsForViewManagerProvider) {
        this.constantsProvider = constantsProvider;
        this.constantsForViewManagerProvider = constantsForViewManagerProvider;
    }

    public interface ConstantsProvider {
        NativeMap getConstants();
    }

    public interface ConstantsForViewManagerProvider {
        NativeMap getConstantsForViewManager(String viewManagerName);
    }
}
