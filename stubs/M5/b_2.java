// Stand-in for Google datatransport's AutoValue_PersistedEvent (shrunk name).
package M5;

public final class b_2 extends h_2 {
    private final long id;
    private final F5.r_2 context;
    private final F5.h_2 event;

    /**
     * Unlike the AutoValue class, this stub has no null checks and no value-based equals.
     */
    public b_2(long id, F5.r_2 context, F5.h_2 event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public F5.h_2 a() {
        return event;
    }

    @Override
    public F5.r_2 c() {
        return context;
    }
}
