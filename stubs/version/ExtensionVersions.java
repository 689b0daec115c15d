// Stand-in for CameraX extensions' ExtensionVersion: the vendor extensions library's version (none on
// this device unless one is set).
package version;

public class ExtensionVersions {
    public static Version runtime;
    public static boolean advancedExtender;

    private static final ExtensionVersions INSTANCE = new ExtensionVersions();

    public static ExtensionVersions getInstance() {
        return INSTANCE;
    }

    /** Whether the vendor library is at least the version. */
    public static boolean supports(Version version) {
        return runtime != null && runtime.compareTo(version) >= 0;
    }

    /** Whether the vendor library is at most the version. */
    public static boolean matches(Version version) {
        return runtime != null && runtime.compareTo(version) <= 0;
    }

    public boolean isEnabled() {
        return runtime != null && advancedExtender;
    }
}
