// Stand-in for Firestore's Stream.State.
package remote;

public enum StreamState {
    Initial, Starting, Open, Healthy, Error, Backoff
}
