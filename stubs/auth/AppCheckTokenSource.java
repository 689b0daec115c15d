// Stand-in for Firestore's App Check token provider as the client is built with (the same as appcheck.TokenSource).
package auth;

public class AppCheckTokenSource extends appcheck.TokenSource {
}
