// Stand-in for ML Kit's install type (shrunk name).
package u6;

public enum q6_2 {
    TYPE_THICK,
    TYPE_THIN
}
