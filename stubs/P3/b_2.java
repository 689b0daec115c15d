// Stand-in for Firestore's MutationBatchResult (shrunk name): a batch, b commit version, c results, d stream token,
// e document versions.
package P3;

public class b_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public b_2(Object batch, Object commitVersion, Object results, Object streamToken, Object docVersions) {
        this.a = batch;
        this.b = commitVersion;
        this.c = results;
        this.d = streamToken;
        this.e = docVersions;
    }
}
