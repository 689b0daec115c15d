/*
 * Contract for logging named events with a Bundle of parameters, resetting a session, and starting
 * listener-backed requests.
 */
package analytics;

import android.os.Bundle;

import handles.RequestHandle;
import listeners.RequestListener;

public interface EventLogger {
    void logEvent(String name, Bundle params, String origin);

    void resetSession(String origin);

    RequestHandle startRequest(String event, RequestListener request);
}
