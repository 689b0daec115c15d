// Stand-in for the measurement SDK's app identity component.
package ads.tasks;

public class IdentityStore {
    public String trackedId;
    public String appId;
    public int invalidations;

    public String getAppId() {
        return appId;
    }

    public void invalidate() {
        invalidations++;
    }
}
