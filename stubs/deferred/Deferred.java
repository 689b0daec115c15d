// Stand-in for Firebase components' Deferred and its DeferredHandler.
package deferred;

public interface Deferred {
    interface Handler {
        void handle(ComponentProvider provider);
    }
}
