package text;

/** Puts a number between a prefix and a suffix. */
public final class EnclosedFormat {
    private EnclosedFormat() {}

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
