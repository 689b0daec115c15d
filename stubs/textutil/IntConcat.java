// Stand-in for an R8 string-concatenation outline: text then an int.
package textutil;

public final class IntConcat {
    private IntConcat() {
    }

    public static String join(int value, String prefix) {
        return prefix + value;
    }
}
