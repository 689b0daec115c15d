// Stand-in for Firestore's core Query: the documents directly under one collection path (one class for the names
// l8.w_2 and core.Query, which extend it with no body of their own; queries are made as core.Query).
package query;

import model.Document;

public class Query {
    public final String path;

    public Query(String path) {
        this.path = path;
    }

    public core.QueryTarget toTarget() {
        return new core.QueryTarget(path);
    }

    /** A document matches when its parent collection is this query's path. */
    public boolean matches(String documentPath) {
        int slash = documentPath.lastIndexOf('/');
        return slash > 0 && documentPath.substring(0, slash).equals(path);
    }

    public boolean matches(Document document) {
        return matches(document.key);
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
