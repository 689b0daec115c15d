// Stand-in for ML Kit's options builder (shrunk name): b the scanner options.
package A6;

public class a2_2 {
    public final int kind;
    public final boolean flag;
    public Object b;

    public a2_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
