// Stand-in for Play services' Continuation (shrunk name).
package F6;

public interface a_2 {
    Object k(i_2 task);
}
