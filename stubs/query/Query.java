// Stand-in for Firestore's core Query: the documents directly under one collection path.
package query;

import model.Document;

public class Query {
    public final String path;

    public Query(String path) {
        this.path = path;
    }

    public boolean matches(Document document) {
        return document.key.startsWith(path + "/") && document.key.indexOf('/', path.length() + 1) < 0;
    }
}
