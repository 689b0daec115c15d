// Stand-in for a merged holder class (shrunk name): b is the object it holds.
package C;

public class K_2 {
    public Object b;

    public K_2(Object held) {
        this.b = held;
    }
}
