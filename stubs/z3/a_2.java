// Stand-in for Fresco's AnimatedDrawable2: an animated drawable over a backend, its loop duration
// taken from the frame durations. It draws nothing here.
package z3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import animation.AnimationDuration;

public class a_2 extends Drawable {
    public final s3.b_2 backend;
    private final AnimationDuration loopDuration;

    public a_2(s3.b_2 backend) {
        this.backend = backend;
        this.loopDuration = new AnimationDuration(backend);
    }

    public long getLoopDurationMs() {
        return loopDuration.getTotalDuration();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
