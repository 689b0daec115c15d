// Stand-in for the measurement SDK's bound service interface (IMeasurementService).
package ads.tasks;

import android.os.RemoteException;

public interface MeasurementService {
    void sendMeasurementEnabled(AppMetadata metadata) throws RemoteException;
}
