// Stand-in for the measurement SDK's service connection: tells its client when the service connects.
package ads.tasks;

public class ConnectionHandler {
    public final ServiceClient client;
    public boolean connecting;

    public ConnectionHandler(ServiceClient client) {
        this.client = client;
    }
}
