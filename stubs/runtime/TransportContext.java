// Stand-in for Google datatransport's TransportContext: a backend and its priority.
package runtime;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
