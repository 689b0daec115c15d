// Stand-in for Crashlytics' KeysMap.sanitizeString: trimmed, then cut to the limit.
package crashmeta;

public final class StringLimits {
    private StringLimits() {
    }

    public static String truncate(int maxLength, String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
