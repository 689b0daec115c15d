package text;

/** Joins a message and a number after it. */
public final class PrefixFormat {
    private PrefixFormat() {}

    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
