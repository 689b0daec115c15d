// Stand-in for the inner class of J7.k_2 (shrunk name) that reaches its owner.
package J7;

public class k_2$a {
    public final k_2 this$0;

    public k_2$a(k_2 owner) {
        this.this$0 = owner;
    }
}
