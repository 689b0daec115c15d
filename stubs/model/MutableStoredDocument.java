// Stand-in for Firestore's MutableDocument.
package model;

import java.util.Map;

public class MutableStoredDocument extends StoredDocument {
    private MutableStoredDocument(String key, Map<String, Object> data, Type type) {
        super(key, data, type);
    }

    public static MutableStoredDocument newFoundDocument(String key, Map<String, Object> data) {
        return new MutableStoredDocument(key, data, Type.FOUND_DOCUMENT);
    }

    /**
     * Data stays null here, and for invalid documents too, while Firestore's MutableDocument holds
     * an empty value.
     */
    public static MutableStoredDocument newNoDocument(String key) {
        return new MutableStoredDocument(key, null, Type.NO_DOCUMENT);
    }

    public static MutableStoredDocument newInvalidDocument(String key) {
        return new MutableStoredDocument(key, null, Type.INVALID);
    }
}
