// Firestore's util.Logger under this name.
package support;

public final class Logger extends util.Logger {
}
