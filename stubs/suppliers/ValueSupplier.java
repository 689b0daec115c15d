// Stand-in for a Supplier.
package suppliers;

public interface ValueSupplier {
    Object get();
}
