// Stand-in for Fresco's Supplier.
package U2;

public interface i_2 {
    Object get();
}
