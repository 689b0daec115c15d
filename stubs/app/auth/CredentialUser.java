// Stand-in for Firestore's User: the signed-in user's id (null when unauthenticated).
package app.auth;

import java.util.Objects;

public class CredentialUser {
    public final String uid;

    public CredentialUser(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CredentialUser && Objects.equals(uid, ((CredentialUser) other).uid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uid);
    }
}
