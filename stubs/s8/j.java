// Firestore's util.Logger under its shrunk name.
package s8;

public final class j extends util.Logger {
}
