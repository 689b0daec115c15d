/*
 * Supplies the boxed Integer 3 on every call to get.
 */
package app.image.animated;

import U2.i_2;

public final class ConstantThreeSupplier implements i_2 {
    @Override
    public final Object get() {
        return 3;
    }
}
