// Stand-in for the measurement SDK's frontend component: keeps the settings (consent) it was given and those it sent on.
package ads.tasks;

public class MeasurementFrontend {
    public final ServiceContext host;
    public ReportRequest current;
    public ReportRequest sent;
    public long sentTime;
    public boolean forced;

    public MeasurementFrontend(ServiceContext host) {
        this.host = host;
    }

    public void applyRequest(ReportRequest request) {
        current = request;
    }

    public static void sendRequest(MeasurementFrontend owner, ReportRequest request, long time, boolean force) {
        owner.sent = request;
        owner.sentTime = time;
        owner.forced = force;
    }
}
