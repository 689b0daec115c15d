// Stand-in for the measurement SDK's service-side engine: keeps the apps and their conditional properties.
package ads.tasks;

import java.util.HashMap;
import java.util.Map;

public class MeasurementEngine {
    public final Map<String, AppMetadata> apps = new HashMap<>();
    public final Map<String, PropertyRecord> properties = new HashMap<>();
    public int prepared;

    public void prepare() {
        prepared++;
    }

    public void onAppInfo(AppMetadata app) {
        registerApp(app);
    }

    public void registerApp(AppMetadata app) {
        apps.put(app.appId, app);
    }

    public void processApp(AppMetadata app) {}

    public AppMetadata findAppInfo(String appId) {
        return apps.get(appId);
    }

    public void setProperty(PropertyRecord record, AppMetadata app) {
        properties.put(record.attribute.name, record);
    }

    public void clearProperty(PropertyRecord record, AppMetadata app) {
        properties.remove(record.attribute.name);
    }
}
