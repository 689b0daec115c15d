// Stand-in for an outside supplier of a value that a callable produces.
package work;

public interface ResultSource {
    Object produce();
}
