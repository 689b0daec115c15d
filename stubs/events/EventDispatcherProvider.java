// Stand-in for React Native's EventDispatcherProvider.
package events;

import com.facebook.react.uimanager.events.EventDispatcher;

public interface EventDispatcherProvider {
    EventDispatcher getEventDispatcher();
}
