// Stand-in for Google Mobile Ads' copy of AndroidX browser's Custom Tabs provider lookup.
package browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class CustomTabsPackages {
    public static String findPackageName(Context context) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent("android.support.customtabs.action.CustomTabsService"), 0);
        return services.isEmpty() ? null : services.get(0).serviceInfo.packageName;
    }
}
