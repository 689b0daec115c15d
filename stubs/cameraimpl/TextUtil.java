// Stand-in for an R8-outlined string concatenation.
package cameraimpl;

public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
