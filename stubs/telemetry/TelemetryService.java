// Stand-in for Play services' telemetry service proxy.
package telemetry;

import android.os.IBinder;

import binder.BinderProxy;

public class TelemetryService extends BinderProxy {
    public TelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
