// Stand-in for Firestore's ComponentProvider: the settings the client's parts are built with.
package client;

public class ClientComponents {
    public final Object settings;

    public ClientComponents(Object settings) {
        this.settings = settings;
    }
}
