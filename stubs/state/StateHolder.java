// Stand-in for an outside holder of its owner.
package state;

public class StateHolder {
    public final Object owner;

    public StateHolder(Object owner) {
        this.owner = owner;
    }
}
