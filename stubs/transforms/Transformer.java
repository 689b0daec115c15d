// Stand-in for Google datatransport's Transformer: turns an event into its payload.
package transforms;

public interface Transformer {
    Object transform(Object value);
}
