// Stand-in for the measurement SDK's central hub: its components, config, identity, preferences, logger and
// log channels.
package ads.tasks;

import android.content.Context;

import measurement.LogChannels;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class ServiceContext {
    public final Context context;
    public final Config config = new Config();
    public final Prefs preferences = new Prefs();
    public final Utils utils = new Utils();
    public final EventLogger logger = new EventLogger();
    public LogChannels logChannels = new LogChannels();
    public final EventClient eventClient = new EventClient(this);
    public final TimeZoneInfo timeZone = new TimeZoneInfo(this);
    private final IdentityStore identity = new IdentityStore();
    private final ServiceClient serviceClient = new ServiceClient(this);

    public ServiceContext(Context context) {
        this.context = context;
        timeZone.initialize();
    }

    public IdentityStore identity() {
        return identity;
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    public static void checkReady(LogChannels channels) {
        check(channels, "Component not created");
    }

    public static void checkInitialized(Object component) {
        check(component, "Component not initialized");
    }

    public static void checkCreated(Object component) {
        check(component, "Component not created");
    }

    public static void checkActive(Object component) {
        check(component, "Component not active");
    }

    private static void check(Object component, String message) {
        if (component == null) {
            throw new IllegalStateException(message);
        }
        if (component instanceof RefreshableBase) {
            ((RefreshableBase) component).checkInitialized();
        }
    }

    /** Settings per app id, as the measurement config service hands them down. */
    public static final class Config {
        public final Map<String, Map<Object, Object>> values = new HashMap<>();

        public Object lookup(String appId, Object key) {
            Map<Object, Object> app = values.get(appId);
            return app == null ? null : app.get(key);
        }
    }

    public static final class Prefs {
        public final AtomicBoolean deepLinkRetrieved = new AtomicBoolean();
        public final AtomicLong deepLinkAttempts = new AtomicLong();
    }

    public static final class Utils {
        /** What the Privacy Sandbox answers for this app; 1 means eligible. */
        public long eligibility;

        /**
         * Checks no thread here, unlike the measurement SDK, whose check throws when called off
         * its worker thread.
         */
        public void checkOnThread() {}

        public long triggerEligibility() {
            return eligibility;
        }
    }
}
