// Stand-in for Play services' telemetry client.
package telemetry;

public class TelemetryClient extends com.google.android.gms.common.internal.b_2 {
    public TelemetryClient(TelemetryService service) {
        super(service);
    }
}
