package app.image.animated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnimatedImageTest {
    /** A 3x2 GIF whose frames last the given hundredths of a second. */
    static byte[] gif(int... delays) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("GIF89a".getBytes(), 0, 6);
        out.write(new byte[] {3, 0, 2, 0, 0, 0, 0}, 0, 7);
        for (int delay : delays) {
            out.write(new byte[] {0x21, (byte) 0xf9, 4, 0, (byte) delay, 0, 0, 0}, 0, 8);
            out.write(new byte[] {0x2c, 0, 0, 0, 0, 3, 0, 2, 0, 0, 2, 1, 0x44, 0}, 0, 14);
        }
        out.write(0x3b);
        return out.toByteArray();
    }

    @Test
    public void animatedGifBuildsItsDrawableFromTheSuppliers() {
        AnimatedFactoryV2Impl factory = new AnimatedFactoryV2Impl(new M3.b_2(), false, false);
        U3.j encoded = new U3.j(new Y2.a_2(new X2.g_2(gif(10, 10, 5))), "file:///spinner.gif");
        U3.d_2 image = new GifDecoderFactory(factory).a(encoded, 0, null, new O3.c_2(Bitmap.Config.ARGB_8888));
        assertEquals(3, ((H3.c_2) ((U3.b_2) image).d.c).getWidth());

        AnimatedDrawableFactory drawables = new AnimatedDrawableFactory(new PackagerStatusChecker(factory),
                Runnable::run, Runnable::run, new RealtimeSinceBootClock(), factory.a, new N3.k_2(),
                new ConstantTwoSupplier(), new ConstantThreeSupplier(), new U2.j(false), new U2.j(false),
                new U2.j(0), new U2.j(0));
        assertTrue(drawables.c(image));
        Drawable drawable = drawables.a(image);
        t3.a_2 backend = (t3.a_2) ((z3.a_2) drawable).backend.backend;
        assertFalse(((u3.b_2) backend.frameCache).reuse);
        assertEquals(3, ((v3.c_2) backend.preparationStrategy).framesToPrepare);
        assertEquals(250, ((z3.a_2) drawable).getLoopDurationMs());
    }
}
