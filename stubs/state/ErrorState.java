// Stand-in for AndroidX DataStore's ReadException state.
package state;

public class ErrorState extends State {
    public final Throwable error;

    public ErrorState(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
