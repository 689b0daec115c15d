// Stand-in for the measurement SDK's app metadata parcel.
package ads.tasks;

public class AppMetadata {
    public String appId;
}
