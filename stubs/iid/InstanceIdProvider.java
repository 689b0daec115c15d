// Stand-in for Firebase's iid-interop FirebaseInstanceIdInternal: the stored token.
package iid;

public class InstanceIdProvider {
    public String token;

    public void deleteToken() {
        token = null;
    }
}
