// Stand-in for Firestore's IndexBackfiller: c and d hold the local store, e the document budget.
package n8;

public class e_2 {
    public C.K_2 c;
    public C.K_2 d;
    public int e;
}
