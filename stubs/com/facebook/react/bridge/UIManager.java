// Stand-in for React Native's UIManager.
package com.facebook.react.bridge;

import com.facebook.react.uimanager.events.EventDispatcher;

public interface UIManager {
    EventDispatcher getEventDispatcher();

    String resolveCustomDirectEventName(String eventName);
}
