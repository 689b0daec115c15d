// Stand-in for Fresco's Suppliers.of: a supplier of one fixed value, kept in a.
package U2;

public final class j implements i_2 {
    public final Object a;

    public j(Object value) {
        this.a = value;
    }

    @Override
    public Object get() {
        return a;
    }
}
