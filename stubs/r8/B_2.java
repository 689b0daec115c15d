// Firestore's Stream.State under its shrunk name: remote.StreamState's value.
package r8;

public interface B_2 {
    remote.StreamState Error = remote.StreamState.Error;
}
