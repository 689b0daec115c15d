// Stand-in for Fresco's BitmapFrameCache: where an animation keeps rendered frames.
package t3;

public interface b_2 {
}
