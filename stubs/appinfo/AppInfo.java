// Stand-in for Google Mobile Ads' app info helper: the app's install time.
package appinfo;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();

    public long lookup(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return -1L;
        }
    }
}
