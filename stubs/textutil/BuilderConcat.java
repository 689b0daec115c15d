// Stand-in for an R8 string-concatenation outline: a long and text appended, as a string.
package textutil;

public final class BuilderConcat {
    private BuilderConcat() {
    }

    public static String finish(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
