// Stand-in for Firestore's Document (a model.Document): a path with its data, found, known deleted or unknown (invalid), and whether local writes are pending.
package model;

import java.util.Map;

public class StoredDocument extends Document implements app.documents.DocumentRecord {
    public final Type type;
    public boolean localMutations;

    protected StoredDocument(String key, Map<String, Object> data, Type type) {
        super(key, data);
        this.type = type;
    }

    public enum Type {
        FOUND_DOCUMENT, NO_DOCUMENT, INVALID
    }

    public boolean hasLocalMutations() {
        return localMutations;
    }

    public boolean isFoundDocument() {
        return type == Type.FOUND_DOCUMENT;
    }

    public boolean isNoDocument() {
        return type == Type.NO_DOCUMENT;
    }

    @Override
    public boolean isFound() {
        return isFoundDocument();
    }

    @Override
    public boolean isKnownMissing() {
        return isNoDocument();
    }
}
