// Stand-in for Firebase components' Provider as a supplier.
package inject;

public interface ValueSupplier {
    Object get();
}
