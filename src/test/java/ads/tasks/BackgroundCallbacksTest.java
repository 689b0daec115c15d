/*
 * Checks that a typeface passed to FontLoader.deliver reaches the callback of its request through
 * a Handler on the main looper. The callback only appends to a list, so the assertion sees exactly
 * the typefaces delivered.
 */
package ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import fontload.FontLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The background callbacks the merged runnables carry, posted the way their libraries post them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundCallbacksTest {

    @Test
    public void loadedTypefacesReachTheirCallbacks() {
        List<Typeface> loaded = new ArrayList<>();
        FontLoader.deliver(new FontLoader.Request(loaded::add), Typeface.MONOSPACE, new Handler(Looper.getMainLooper()));
        // Idling runs everything posted to the handler; before this, a posted delivery would still
        // be queued and the list empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Typeface.MONOSPACE), loaded);
    }
}
