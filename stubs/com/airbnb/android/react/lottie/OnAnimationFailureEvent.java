// Stand-in for lottie-react-native's animation failure event.
package com.airbnb.android.react.lottie;

import com.facebook.react.uimanager.events.Event;

public class OnAnimationFailureEvent extends Event {
    public final String error;

    public OnAnimationFailureEvent(int surfaceId, int viewTag, Throwable error) {
        super(surfaceId, viewTag);
        this.error = error.getMessage();
    }

    @Override
    public String getEventName() {
        return "topAnimationFailure";
    }
}
