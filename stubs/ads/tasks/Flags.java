// Stand-in for the measurement SDK's config keys.
package ads.tasks;

public final class Flags {
    public static final String APP_SETTING = "app_setting";
}
