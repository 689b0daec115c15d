// Stand-in for a Firestore local object holding one value.
package local;

public class ValueHolder {
    public Object value;
}
