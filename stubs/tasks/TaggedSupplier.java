// Stand-in for a merged group of Firestore supplier lambdas (tag 9: write the index entries).
package tasks;

public class TaggedSupplier {
    public final Object target;
    public final int tag;

    public TaggedSupplier(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }
}
