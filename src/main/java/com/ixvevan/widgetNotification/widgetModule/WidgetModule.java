/*
 * Posts and removes one persistent notification for React Native callers, showing the app logo
 * clipped to an ellipse plus a title and text chosen by device language. startService calls
 * createWidgetNotification, which fills a NotificationBuilder, attaches an app launch intent and
 * posts it under id 1995; stopService cancels that same id. On API 26 and later a channel is
 * prepared and registered before posting.
 */
package com.ixvevan.widgetNotification.widgetModule;

import apicompat.ChannelSetup;

import channels.WidgetChannelFactory;

import notification.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;

import com.facebook.react.bridge.ReactApplicationContext;
import com.ixvevan.R;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.Locale;

public class WidgetModule extends ReactContextBaseJavaModule {

    /**
     * Kept from construction so startService and stopService both reach the same app's
     * NotificationManager.
     */
    ReactApplicationContext reactContext;

    public WidgetModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;

    }
    /**
     * Clips the bitmap to the ellipse inscribed in its bounds: a filled oval goes onto a
     * transparent canvas, then SRC_IN draws the bitmap only where the oval is, keeping the
     * bitmap's own colours, so the red paint never shows. A 200x100 input gives a 200x100 output
     * holding a 200-wide, 100-tall ellipse; only square input gives a circle. The input is
     * recycled, so callers must not touch it afterwards.
     */
    private Bitmap getCircleBitmap(Bitmap bitmap) {

        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = Color.RED;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(),
                bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clearing to transparent keeps the corners outside the oval see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawOval(rectF, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        bitmap.recycle();
        return output;

    }
    private String getTitle() {
        // getLanguage yields only the language code, so every region of a language shares one
        // string; unlisted codes such as pt fall through to English.
        String locale = Locale.getDefault().getLanguage();
        switch (locale) {
            case "de":
                return "Insekt des Tages!";
            case "es":
                return "¡Insecto del día!";
            case "fr":
                return "Insecte du jour !";
            case "it":
                return "L'insetto del giorno!";
            case "ja":
                return "今日の昆虫！";
            case "vi":
                return "Côn trùng của ngày!";
            case "en":
            default:
                return "Bug of the Day!";
        }
    }
    /**
     * Uses the same language cases as getTitle; a new language must be added to both switches to
     * keep title and text matching.
     */
    private String getDescription() {
        String locale = Locale.getDefault().getLanguage();
        switch (locale) {
            case "de":
                return "Neueste Entdeckung! Für Details tippen.";
            case "es":
                return "¡Último descubrimiento! Toque para obtener más detalles.";
            case "fr":
                return "Dernière découverte ! Appuyez pour plus de détails.";
            case "it":
                return "Ultima scoperta! Tocca per i dettagli.";
            case "ja":
                return "最新発見！ 詳細については、タップしてください。";
            case "vi":
                return "Phát hiện mới! Nhấn để biết chi tiết.";
            case "en":
            default:
                return "Latest discovery! Tap for details.";
        }
    }
    public void createWidgetNotification(ReactApplicationContext myContext){
        String CHANNEL_ID_WIDGET = "CHANNEL_ID_WIDGET";
        // stopService cancels the literal 1995, so this id must stay in step with it; reusing one
        // id makes repeated calls replace the notification rather than stack copies.
        int NOTIFICATION_ID_WIDGET = 1995;
        NotificationChannel notificationChannelWidget = null;

        // Channels exist only from API 26; below that the channel stays null and is never
        // registered.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            ChannelSetup.prepare();
            notificationChannelWidget = WidgetChannelFactory.create();
        }

        // widget notification
        NotificationBuilder cardWidgetNotification = new NotificationBuilder(myContext, CHANNEL_ID_WIDGET);
        cardWidgetNotification.notification.icon = R.mipmap.ic_notification;

        // The decoded logo is recycled inside getCircleBitmap, so only smallLogo is valid
        // afterwards.
        Bitmap bmp = BitmapFactory.decodeResource(myContext.getResources(), R.drawable.app_logo);
        Bitmap smallLogo = this.getCircleBitmap(bmp);

        cardWidgetNotification.setLargeIcon(smallLogo);
        cardWidgetNotification.contentTitle = NotificationBuilder.limitCharSequenceLength("\uD83D\uDC1E " + this.getTitle());
        cardWidgetNotification.contentText = NotificationBuilder.limitCharSequenceLength("\uD83D\uDCCD " + this.getDescription());
        cardWidgetNotification.color = Color.parseColor("#3971FF");  // Farbe für das Benachrichtigungssymbol
        cardWidgetNotification.priority = Notification.PRIORITY_DEFAULT;
        cardWidgetNotification.number = 1;
        cardWidgetNotification.visibility = Notification.VISIBILITY_PUBLIC;
        // Ongoing and not auto-cancelled, so a tap opens the app without removing it; stopService
        // is the code path here that clears it.
        cardWidgetNotification.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        cardWidgetNotification.setFlag(Notification.FLAG_AUTO_CANCEL, false);

        // Check if notification channels are supported.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            cardWidgetNotification.channelId = CHANNEL_ID_WIDGET;
            cardWidgetNotification.build();
        }
        Intent notificationIntent = myContext.getPackageManager().getLaunchIntentForPackage(myContext.getPackageName());
        // NEW_TASK is required to start an activity from a non-activity context; REORDER_TO_FRONT
        // brings an existing instance forward instead of stacking another.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // FLAG_IMMUTABLE meets the mutability requirement on API 31 and later; request code 0 with
        // UPDATE_CURRENT makes each call reuse and refresh one pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(myContext, 0, notificationIntent,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        cardWidgetNotification.contentIntent = pendingIntent;

        Notification notificationWidget = cardWidgetNotification.build();
        NotificationManager mNotificationManagerWidget = (NotificationManager) myContext.getSystemService(myContext.NOTIFICATION_SERVICE);

        // Check if notification channels are supported.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Registered before notify so the notification has its channel on API 26 and later.
            mNotificationManagerWidget.createNotificationChannel(notificationChannelWidget);
        }

        mNotificationManagerWidget.notify(NOTIFICATION_ID_WIDGET, notificationWidget);
    }
    @Override
    public String getName() {
        // JavaScript reaches this module as NativeModules.WidgetModule, so renaming breaks
        // callers.
        return "WidgetModule";
    }

    // start widget-service
    @ReactMethod
    public void  startService() {
        // No service starts; the notification is posted directly and repeated calls replace it.
        this.createWidgetNotification(reactContext);
    }
    // stop widget-service
    @ReactMethod
    public void  stopService() {
        ((NotificationManager) reactContext.getSystemService(reactContext.NOTIFICATION_SERVICE)).cancel(1995);
    }
}
