// Stand-in for the measurement SDK's call into the bound service whose answer goes to a receiver; it answers the app id.
package ads.tasks;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b0_2;

public class ServiceCallTask implements Runnable {
    private final ServiceClient client;
    private final AppMetadata metadata;
    private final b0_2 receiver;

    public ServiceCallTask(ServiceClient client, AppMetadata metadata, b0_2 receiver) {
        this.client = client;
        this.metadata = metadata;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Bundle answer = new Bundle();
        answer.putString("r", metadata.appId);
        receiver.deliver(answer);
    }
}
