// Stand-in for Google datatransport's PersistedEvent (shrunk name): b id, a event, c context.
package M5;

public abstract class h_2 {
    public abstract long b();

    public abstract F5.h_2 a();

    public abstract F5.r_2 c();
}
