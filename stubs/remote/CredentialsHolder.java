// Stand-in for Firestore's FirestoreChannel credentials: the auth and App Check token providers.
package remote;

public class CredentialsHolder {
    public final TokenProvider authProvider = new TokenProvider();
    public final TokenProvider appCheckProvider = new TokenProvider();

    public static final class TokenProvider {
        public boolean invalidated;

        public void invalidateToken() {
            invalidated = true;
        }

        public void invalidateAppCheckToken() {
            invalidated = true;
        }
    }
}
