// Stand-in for Firestore's util.Supplier.
package storeutil;

public interface Getter {
    Object get();
}
