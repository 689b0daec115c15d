// Stand-in for Google datatransport's TransportContext (shrunk name).
package F5;

public abstract class r_2 {
}
