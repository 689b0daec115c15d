// Stand-in for Firestore's Query: the documents directly under one collection path.
package core;

public class Query {
    public final String path;

    public Query(String path) {
        this.path = path;
    }

    public QueryTarget toTarget() {
        return new QueryTarget(path);
    }

    /** A document matches when its parent collection is this query's path. */
    public boolean matches(String documentPath) {
        int slash = documentPath.lastIndexOf('/');
        return slash > 0 && documentPath.substring(0, slash).equals(path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Query && ((Query) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "Query(" + path + ")";
    }

    public enum LimitType {
        LIMIT_TO_FIRST, LIMIT_TO_LAST
    }
}
