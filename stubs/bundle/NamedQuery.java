// Stand-in for Firestore's NamedQuery: a bundled query by name, with its read time.
package bundle;

public class NamedQuery {
    public final String name;
    public final BundledQuery bundledQuery;
    public final model.SnapshotVersion readTime;

    public NamedQuery(String name, BundledQuery bundledQuery, model.SnapshotVersion readTime) {
        this.name = name;
        this.bundledQuery = bundledQuery;
        this.readTime = readTime;
    }
}
