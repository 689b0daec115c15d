// Stand-in for Firestore's FirebaseAppCheckTokenProvider: the App Check provider once available, and the token it last heard.
package appcheck;

import interop.TokenProvider;

public class TokenSource {
    public TokenProvider tokenProvider;
    public String token;
    public final TokenProvider.Listener tokenListener = token -> this.token = token;
}
