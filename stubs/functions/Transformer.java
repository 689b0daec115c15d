// Stand-in for Firestore's util.Function.
package functions;

public interface Transformer {
    Object transform(Object input);
}
