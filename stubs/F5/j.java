// Stand-in for Google datatransport's AutoValue_TransportContext (shrunk name): c its priority, d the same context
// with another priority.
package F5;

public final class j extends r_2 {
    public final String a;
    public final C5.e_2 c;

    public j(String backendName, C5.e_2 priority) {
        this.a = backendName;
        this.c = priority;
    }

    public j d(C5.e_2 priority) {
        return new j(a, priority);
    }
}
