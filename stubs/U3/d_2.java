// Stand-in for Fresco's CloseableImage (shrunk name), the decoded image a cache holds.
package U3;

import image.CloseableImage;

public interface d_2 extends CloseableImage {
}
