// Stand-in for Firestore's auth CredentialsProvider.
package auth;

public class UserTokenSource {
}
