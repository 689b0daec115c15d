// Stand-in for an R8 string-concatenation outline: text then an int (format for text.PrefixFormat).
package textutil;

public class IntConcat {
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static String format(int value, String prefix) {
        return join(value, prefix);
    }
}
