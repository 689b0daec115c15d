// Stand-in for Firebase's analytics connector: the one instance that holds the measurement SDK.
package analytics;

import com.google.android.gms.internal.measurement.S0_2;

public final class MeasurementConnector {
    public static MeasurementConnector instance;
    public final Sdk sdk;

    public MeasurementConnector(S0_2 client) {
        this.sdk = new Sdk(client);
    }

    public static final class Sdk {
        public final S0_2 client;

        Sdk(S0_2 client) {
            this.client = client;
        }
    }
}
