// Stand-in for Google datatransport's Priority (shrunk name).
package C5;

public enum e_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
