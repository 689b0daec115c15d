/*
 * Concatenates three strings in order, with no separator between them.
 */
package text;

/** Joins three strings. */
public final class TextJoiner {
    private TextJoiner() {}

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
