// Stand-in for Firestore's DatabaseInfo.
package client;

/**
 * Holds no long-polling settings, unlike Firestore's DatabaseInfo.
 */
public class ConnectionInfo {
    public final model.DatabaseRef databaseId;
    public final String persistenceKey;
    public final String host;
    public final boolean ssl;

    public ConnectionInfo(model.DatabaseRef databaseId, String persistenceKey, String host, boolean ssl) {
        this.databaseId = databaseId;
        this.persistenceKey = persistenceKey;
        this.host = host;
        this.ssl = ssl;
    }
}
