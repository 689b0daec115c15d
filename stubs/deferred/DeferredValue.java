// Stand-in for Firebase components' Deferred under this name: its handler.
package deferred;

public interface DeferredValue {
    interface Handler {
        void handle(DependencyProvider provider);
    }
}
