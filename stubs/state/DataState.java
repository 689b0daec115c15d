// Stand-in for AndroidX DataStore's Data state: a value read at a version.
package state;

public class DataState extends State {
    public final Object value;

    public DataState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
