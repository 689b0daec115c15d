// Stand-in for Firestore's AbstractStream: its state and whether it is open.
package monitoring;

public class HealthMonitor {
    public HealthStatus status = HealthStatus.Initial;
    public boolean open;

    public boolean checkHealth() {
        return open;
    }
}
