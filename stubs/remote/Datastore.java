// Stand-in for Firestore's Datastore: its channel credentials.
package remote;

public class Datastore {
    public final CredentialsHolder credentials = new CredentialsHolder();
}
