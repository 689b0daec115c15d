/*
 * Describes a zoom as start and end coordinate pairs; DEFAULT spans (0,0) to (1,1), and scale is
 * fixed at 1.0 for every instance.
 */
package app.callbacks;

import app.util.ValuePair;

public final class ZoomRange {
    public static final ZoomRange DEFAULT = new ZoomRange(new ValuePair(Float.valueOf(0.0f), Float.valueOf(0.0f)), new ValuePair(Float.valueOf(1.0f), Float.valueOf(1.0f)));
    public final ValuePair<Float, Float> endRange;
    public final float scale = 1.0f;
    public final ValuePair<Float, Float> startRange;

    public ZoomRange(ValuePair startRange, ValuePair endRange) {
        this.startRange = startRange;
        this.endRange = endRange;
    }
}
