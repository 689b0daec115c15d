// Stand-in for Firestore's Mutation: the key of the document it writes.
package app.model;

public class MutationKey {
    public final String key;

    public MutationKey(String key) {
        this.key = key;
    }
}
