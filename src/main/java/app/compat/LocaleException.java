/*
 * Checked exception that carries the messages of locale building and parsing errors.
 */
package app.compat;

public final class LocaleException extends Exception {
    public LocaleException() {
    }

    public LocaleException(String message) {
        super(message);
    }
}
