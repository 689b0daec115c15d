// Stand-in for react-native-screens' ScreenTransitionProgressEvent.
package events;

import com.facebook.react.uimanager.events.Event;

public class ProgressEvent extends Event {
    public final float progress;
    public final boolean closing;
    public final boolean goingForward;
    /**
     * Stored only: getCoalescingKey is not overridden here, unlike the library.
     */
    public final short coalescingKey;

    public ProgressEvent(int surfaceId, int viewId, float progress, boolean closing, boolean goingForward, short coalescingKey) {
        super(surfaceId, viewId);
        this.progress = progress;
        this.closing = closing;
        this.goingForward = goingForward;
        this.coalescingKey = coalescingKey;
    }

    @Override
    public String getEventName() {
        return "topTransitionProgress";
    }
}
