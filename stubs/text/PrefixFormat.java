// An R8 string-concatenation outline, textutil.IntConcat, under this name.
package text;

public final class PrefixFormat extends textutil.IntConcat {
}
