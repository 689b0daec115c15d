// Stand-in for Fresco's CloseableImage, a decoded image held in the memory cache.
package image;

public interface CloseableImage {
    int getSizeInBytes();
}
