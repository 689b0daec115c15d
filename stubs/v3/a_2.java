// Stand-in for Fresco's BitmapFramePreparationStrategy.
package v3;

public interface a_2 {
}
