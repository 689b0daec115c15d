// Stand-in for Firebase components' OptionalProvider: a provider set once, then handed to the waiting handler.
package components;

import inject.Deferred;
import inject.Provider;

public class DeferredProvider {
    public static final Provider EMPTY = () -> null;
    public Provider delegate = EMPTY;
    public Deferred.Handler handler;

    public DeferredProvider(Deferred.Handler handler) {
        this.handler = handler;
    }
}
