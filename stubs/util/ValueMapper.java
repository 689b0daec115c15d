// Stand-in for Firestore's util.Function.
package util;

public interface ValueMapper {
    Object map(Object input);
}
