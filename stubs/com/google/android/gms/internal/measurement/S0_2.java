// Stand-in for the measurement SDK client (AppMeasurementSdk backend): keeps what it is handed, runs each queued task at once, nothing leaves the machine.
package com.google.android.gms.internal.measurement;

import ads.tasks.DispatchTask;
import ads.tasks.MeasurementFrontend;
import ads.tasks.ReportRequest;
import ads.tasks.ReportTask;
import ads.tasks.ServiceContext;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class S0_2 {
    public final List<Object[]> events = new ArrayList<>();
    /** Listeners told of each logged event (name, params), as analytics connector listeners are. */
    public final List<java.util.function.BiConsumer<String, Bundle>> eventListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final Map<String, Object> userProperties = new LinkedHashMap<>();
    public final List<Bundle> conditionalProperties = new ArrayList<>();
    public final MeasurementFrontend frontend = new MeasurementFrontend(new ServiceContext(null));
    public final long sessionId = System.currentTimeMillis() / 1000;
    public boolean measurementEnabled = true;
    public String appInstanceId;
    public String gmpAppId;
    public String screenName;
    public String screenClass;
    private long eventId;

    public void b(Runnable task) {
        task.run();
    }

    public synchronized String appInstanceId() {
        if (appInstanceId == null) {
            appInstanceId = UUID.randomUUID().toString().replace("-", "");
        }
        return appInstanceId;
    }

    public synchronized void reset() {
        userProperties.clear();
        conditionalProperties.clear();
        appInstanceId = null;
        new DispatchTask(2, frontend, null).run();
    }

    /** Sets the user id: its "_id" user property and the identity's tracked id (DispatchTask 2). */
    public void userId(String id) {
        b(() -> {
            userProperties.put("_id", id);
            new DispatchTask(2, frontend, id).run();
        });
    }

    /** Posts the consent settings that setConsent hands in, stamped with the current time. */
    public void consent(Bundle settings) {
        b(new ReportTask(frontend, new ReportRequest(settings), System.currentTimeMillis(), false));
    }

    public List f(String origin, String namePrefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalProperties) {
            String name = property.getString("name");
            if (namePrefix == null || (name != null && name.startsWith(namePrefix))) {
                found.add(property);
            }
        }
        return found;
    }

    public Map g(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            if ((includeInternal || !entry.getKey().startsWith("_")) && (namePrefix == null || entry.getKey().startsWith(namePrefix))) {
                found.put(entry.getKey(), entry.getValue());
            }
        }
        return found;
    }

    /** The measurement limit of user properties per app. */
    public int c(String origin) {
        return 25;
    }

    public synchronized long d() {
        return ++eventId;
    }
}
