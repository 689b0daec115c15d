/*
 * Snapshots the device's current UTC offset in minutes and a lowercase language-country tag from
 * the default locale. refresh() writes both public fields and returns false on every call; the two
 * getters return them after the inherited checkInitialized() call.
 */
package ads.tasks;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeZoneInfo extends RefreshableBase {
    public String localeTag;

    public long offsetMinutes;

    @Override
    public final boolean refresh() {
        Calendar calendar = Calendar.getInstance();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // Both offsets are in milliseconds.
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffset = calendar.get(Calendar.DST_OFFSET);
        // Adding the raw and daylight offsets gives the offset in force right now, so +05:30 is
        // 19,800,000 ms, which becomes 330 minutes, and −03:30 becomes −210.
        this.offsetMinutes = timeUnit.convert(dstOffset + zoneOffset, TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        StringBuilder sb = new StringBuilder();
        sb.append(locale.getLanguage().toLowerCase(Locale.ENGLISH));
        sb.append("-");
        sb.append(locale.getCountry().toLowerCase(Locale.ENGLISH));
        this.localeTag = sb.toString();
        return false;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }

    public TimeZoneInfo(ServiceContext serviceContext) {
        super(serviceContext);
    }
}
