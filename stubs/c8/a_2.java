// Stand-in for Fresco's KeepLastFrameCache (shrunk name): keeps the last frame, b its number.
package c8;

public class a_2 implements t3.b_2 {
    public int b;
}
