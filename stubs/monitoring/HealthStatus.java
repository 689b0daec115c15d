// Stand-in for Firestore's AbstractStream.State.
package monitoring;

public enum HealthStatus {
    Initial, Starting, Open, Healthy, Error, Backoff
}
