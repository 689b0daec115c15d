// Stand-in for Firestore's QueryListener (shrunk name): a its query; a() whether it listens to the remote store.
package l8;

public class x_2 {
    public final w_2 a;
    public final boolean remote;

    public x_2(w_2 a, boolean remote) {
        this.a = a;
        this.remote = remote;
    }

    public boolean a() {
        return remote;
    }
}
