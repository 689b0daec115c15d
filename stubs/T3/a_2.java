// Stand-in for Fresco's DrawableFactory: builds a drawable for a decoded image it supports.
package T3;

import android.graphics.drawable.Drawable;

public interface a_2 {
    boolean c(U3.d_2 image);

    Drawable a(U3.d_2 image);
}
