/*
 * Checks the ongoing notification that WidgetModule posts and removes, reading back what was
 * posted through Robolectric's shadow notification manager. The notification text follows the
 * default locale, so the test switches locales. The locale in force at construction is restored
 * after each test so later tests in the same JVM are unaffected.
 */
package com.ixvevan.widgetNotification.widgetModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.defaults.a_2;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetModuleTest {
    private final Locale locale = Locale.getDefault();
    private final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE);

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Clears a_2.a, builds and starts a new MainActivity, and returns the WidgetModule held by the
     * host's current React context.
     */
    private WidgetModule module() {
        a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        return ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext()
                .getNativeModule(WidgetModule.class);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(manager);
    }

    @Test
    public void startServicePostsTheDailyNotificationAndStopServiceRemovesIt() {
        // The locale is set before the module is fetched and started, which is why the German
        // title and text are expected below.
        Locale.setDefault(Locale.GERMAN);
        WidgetModule module = module();
        module.startService();

        Notification shown = notifications().getNotification(1995);
        assertEquals("CHANNEL_ID_WIDGET", shown.getChannelId());
        assertNotNull(manager.getNotificationChannel("CHANNEL_ID_WIDGET"));
        assertEquals("\uD83D\uDC1E Insekt des Tages!", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("\uD83D\uDCCD Neueste Entdeckung! Für Details tippen.",
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(2131623939, shown.getSmallIcon().getResId());
        assertNotNull(shown.getLargeIcon());
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(0, shown.flags & Notification.FLAG_AUTO_CANCEL);
        // The tap action is read back as the intent saved in the PendingIntent, and it must target
        // MainActivity with FLAG_ACTIVITY_NEW_TASK set.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("com.ixvevan.MainActivity", tap.getComponent().getClassName());
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Portuguese gets the English title. Posting again under id 1995 replaces the earlier
        // notification rather than adding a second one, so the count stays at 1.
        Locale.setDefault(new Locale("pt"));
        module.startService();
        assertEquals(1, notifications().size());
        assertEquals("\uD83D\uDC1E Bug of the Day!",
                notifications().getNotification(1995).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        module.stopService();
        assertNull(notifications().getNotification(1995));
    }
}
