// Stand-in for Google datatransport's EventStoreConfig (shrunk name): c is the load batch size.
package M5;

public interface e_2 {
    int c();
}
