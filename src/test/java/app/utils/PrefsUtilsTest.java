/*
 * Checks that PrefsUtils writes a boolean preference and then removes it, reading the
 * SharedPreferences directly after each call.
 */
package app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrefsUtilsTest {
    @Test
    public void storesAndRemovesAFlag() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsUtils.appContext = context;
        PrefsUtils.prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        PrefsUtils.putBooleanPref("onboarded", true);
        assertTrue(PrefsUtils.prefs.getBoolean("onboarded", false));
        PrefsUtils.removePref("onboarded");
        assertFalse(PrefsUtils.prefs.contains("onboarded"));
    }
}
