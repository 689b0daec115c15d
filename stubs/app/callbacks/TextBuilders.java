// Stand-in for an R8 string-concatenation outline: a builder started with the text.
package app.callbacks;

public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
