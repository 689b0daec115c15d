// Stand-in for the measurement SDK's deep-link and trigger client component.
package ads.tasks;

public class EventClient {
    public final ServiceContext owner;
    public RetryTask retryTask;
    public RetryTask pendingTask;

    public EventClient(ServiceContext owner) {
        this.owner = owner;
    }

    public void checkOnWorkerThread() {}
}
