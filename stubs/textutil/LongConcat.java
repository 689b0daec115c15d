// Stand-in for an R8 string-concatenation outline: text, a long, text.
package textutil;

public final class LongConcat {
    private LongConcat() {
    }

    public static StringBuilder builder(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
