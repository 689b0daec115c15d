// Stand-in for Firestore's Document: its key (the path) and its fields.
package model;

import java.util.Map;

public class Document {
    public final String key;
    public final Map<String, Object> data;

    public Document(String key, Map<String, Object> data) {
        this.key = key;
        this.data = data;
    }
}
