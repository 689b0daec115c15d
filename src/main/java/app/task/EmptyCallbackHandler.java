/*
 * A Callbacks.Handler that declares no members, so it adds nothing to the interface.
 */
package app.task;

public final class EmptyCallbackHandler implements Callbacks.Handler {}
