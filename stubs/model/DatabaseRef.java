// Stand-in for Firestore's DatabaseId.
package model;

/**
 * Compares by identity, unlike DatabaseId.
 */
public class DatabaseRef {
    public final String projectId;
    public final String databaseId;

    public DatabaseRef(String projectId, String databaseId) {
        this.projectId = projectId;
        this.databaseId = databaseId;
    }
}
