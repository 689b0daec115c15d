// Stand-in for AndroidX DataStore's State: a data store's state with its version.
package state;

public abstract class State {
    public final int version;

    protected State(int version) {
        this.version = version;
    }
}
