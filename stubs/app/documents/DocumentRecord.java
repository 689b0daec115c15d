// Stand-in for Firestore's Document: found, or known to be missing.
package app.documents;

public interface DocumentRecord {
    boolean isFound();

    boolean isKnownMissing();
}
