// Stand-in for Firestore's util.Supplier.
package util;

public interface ValueSource {
    Object get();
}
