// Stand-in for Firebase components' Deferred under this name: its handler.
package inject;

public interface Deferred {
    interface Handler {
        void handle(Provider provider);
    }
}
