// Stand-in for ML Kit's scanner-options wrapper (shrunk name).
package u6;

public class E6_2 {
    public final A6.a2_2 options;

    public E6_2(A6.a2_2 options) {
        this.options = options;
    }
}
