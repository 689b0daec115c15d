// Stand-in for Material's CarouselLayoutManager: its posted layout refresh (shrunk name), counted.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public int refreshes;

    public void W0() {
        refreshes++;
    }
}
