// Stand-in for ML Kit's client check (shrunk name): c is true for the bundled (thick) scanner.
package Y8;

public final class a_2 {
    private a_2() {}

    public static boolean c() {
        return false;
    }
}
