package app.task;

/**
 * Holder of the callback handler type; a handler may leave every step out.
 */
public final class Callbacks {
    public interface Handler {}
}
