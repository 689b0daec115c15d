// Stand-in for a holder of three captured arguments.
package holders;

public class ArgumentTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ArgumentTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
