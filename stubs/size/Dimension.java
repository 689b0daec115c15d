// Stand-in for Coil's Dimension: a side in pixels, or undefined.
package size;

public abstract class Dimension {
    public static final class Pixels extends Dimension {
        public final int px;

        public Pixels(int px) {
            this.px = px;
        }
    }

    public static final class Undefined extends Dimension {
    }
}
