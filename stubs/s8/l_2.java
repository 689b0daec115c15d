// Stand-in for Firestore's Supplier.
package s8;

public interface l_2 {
    Object get();
}
