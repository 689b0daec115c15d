// Stand-in for Firestore's Stream.State (shrunk name).
package r8;

public enum B_2 {
    Initial, Starting, Open, Healthy, Error, Backoff
}
