// Stand-in for AndroidX DataStore's UnInitialized state.
package state;

public final class Uninitialized extends State {
    public static final Uninitialized INSTANCE = new Uninitialized();

    private Uninitialized() {
        super(-1);
    }
}
