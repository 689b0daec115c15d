// Stand-in for AndroidX DataStore's Final state: the store is closed.
package state;

public class ClosedState extends State {
    public ClosedState(int version) {
        super(version);
    }
}
