/*
 * Declares operations for event id generation, app and screen identity, per-origin user properties
 * (including conditional ones filtered by name prefix), and event logging that takes an origin, a
 * parameter bundle and a name.
 */
package ads.tasks;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementBridge {
    long generateEventId();
    String getAppInstanceId();
    String getCurrentScreenName();
    String getCurrentScreenClass();
    String getGmpAppId();
    int getMaxUserProperties(String origin);
    List getConditionalUserProperties(String origin, String namePrefix);

    Map getUserProperties(String origin, String namePrefix, boolean includeInternal);

    void setConditionalUserProperty(Bundle conditionalProperty);
    void clearConditionalUserProperty(String conditionalPropertyName);
    void clearUserProperty(String name);
    void logEvent(String origin, Bundle params, String name);
    void logEventInternal(String origin, Bundle params, String name);
}
