// Stand-in for Firestore's RemoteSerializer.decodeQueryTarget: the collection under the parent (a document path, or empty at the root).
package remote;

public final class QueryDecoder {
    private QueryDecoder() {
    }

    public static core.QueryTarget decode(String parent, String structuredQuery) {
        return new core.QueryTarget(parent.isEmpty() ? structuredQuery : parent + "/" + structuredQuery);
    }
}
