// Stand-in for Firebase Crashlytics' crash-time report trigger: sink is its controller.
package crashlytics;

public class ReportTrigger {
    public final EventSink sink;

    public ReportTrigger(EventSink sink) {
        this.sink = sink;
    }
}
